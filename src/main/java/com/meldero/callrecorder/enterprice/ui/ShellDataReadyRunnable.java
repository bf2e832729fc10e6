/*
 * Captures the fragment shell activity and two RecordConfig values, so callSuperOnDataReady can
 * run later on whichever thread executes the task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes the current config, then the saved one, to the shell's callSuperOnDataReady. Runtime
 * exceptions are logged, not rethrown.
 */
class ShellDataReadyRunnable implements Runnable {
    final ActivityFragmentShell_ shell;
    /**
     * Both configs are stored as given; null is not checked and reaches the shell unchanged.
     */
    final RecordConfig current;

    final RecordConfig saved;

    ShellDataReadyRunnable(ActivityFragmentShell_ shell, RecordConfig currentConfig, RecordConfig savedConfig) {
        this.shell = shell;
        current = currentConfig;
        saved = savedConfig;
    }

    @Override
    public void run() {
        try {
            shell.callSuperOnDataReady(current, saved);
        } catch (RuntimeException e) {
            Log.e("ActivityFragmentShell_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
