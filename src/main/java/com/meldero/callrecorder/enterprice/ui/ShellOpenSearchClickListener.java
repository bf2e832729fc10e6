/*
 * Click handler bound to one fragment shell activity at construction, so that shell receives every
 * click however many views share this listener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ShellOpenSearchClickListener implements View.OnClickListener {
    final ActivityFragmentShell_ shell;

    ShellOpenSearchClickListener(ActivityFragmentShell_ shell) {
        this.shell = shell;
    }

    @Override
    public void onClick(View view) {
        // Forwards each click to the shell's openSearch with the clicked view.
        shell.openSearch(view);
    }
}
