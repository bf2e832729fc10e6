package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes recordConfig first and parent second to the shell's callSuperOnDataReady. Runtime
 * exceptions are logged, not rethrown.
 */
class ShellPairRunnable implements Runnable {
    final ActivityFragmentShell_ shell;
    final RecordConfig first;

    final RecordConfig second;

    ShellPairRunnable(ActivityFragmentShell_ shell, RecordConfig recordConfig, RecordConfig parent) {
        this.shell = shell;
        first = recordConfig;
        second = parent;
    }

    @Override
    public void run() {
        try {
            shell.callSuperOnDataReady(first, second);
        } catch (RuntimeException e) {
            Log.e("ActivityFragmentShell_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
