/*
 * Runs ActivityFragmentShell_'s superclass loadData on whatever thread executes this runnable, and
 * logs a RuntimeException from that load under the shell's tag instead of letting it escape.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Background load of the shell: runs the superclass loadData.
 */
final class ActivityFragmentShellRunnable implements Runnable {
    final ActivityFragmentShell_ shell;

    ActivityFragmentShellRunnable(final ActivityFragmentShell_ shell) {
        this.shell = shell;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught, so an Error still propagates.
        try {
            shell.callSuperLoadData();
        } catch (final RuntimeException e) {
            Log.e("ActivityFragmentShell_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
