/*
 * Ties a view's clicks to the overflow menu of one ActivityFragmentShell_, which is fixed when the
 * listener is built and kept in a package-visible final field.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ShellOverflowClickListener implements View.OnClickListener {
    final ActivityFragmentShell_ shell;

    ShellOverflowClickListener(ActivityFragmentShell_ shell) {
        this.shell = shell;
    }

    @Override
    public void onClick(View view) {
        // Forwards each click to the shell's showOverflowMenu with the clicked view.
        shell.showOverflowMenu(view);
    }
}
