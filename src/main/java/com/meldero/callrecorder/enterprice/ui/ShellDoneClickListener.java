/*
 * Click listener that asks the fragment shell activity to refresh its selection, whichever view
 * was clicked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ShellDoneClickListener implements View.OnClickListener {
    final ActivityFragmentShell_ shell;

    ShellDoneClickListener(ActivityFragmentShell_ shell) {
        this.shell = shell;
    }

    @Override
    public void onClick(View view) {
        shell.refreshSelection();
    }
}
