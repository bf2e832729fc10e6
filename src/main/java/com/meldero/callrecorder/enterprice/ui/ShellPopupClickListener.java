/*
 * Ties a view's clicks to the popup menu of one ActivityFragmentShell_, which is fixed when the
 * listener is built.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ShellPopupClickListener implements View.OnClickListener {
    final ActivityFragmentShell_ shell;

    ShellPopupClickListener(ActivityFragmentShell_ shell) {
        this.shell = shell;
    }

    @Override
    public void onClick(View view) {
        // Forwards each click to the shell's showPopupMenu with the clicked view.
        shell.showPopupMenu(view);
    }
}
