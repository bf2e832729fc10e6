package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Defers callSuperOnDataReady with both RecordConfig values fixed at construction; runtime exceptions are
 * logged and swallowed.
 */
class SettingsPairRunnable2 implements Runnable {
    final ActivitySettings_ settings;
    final RecordConfig firstItem;
    final RecordConfig secondItem;
    SettingsPairRunnable2(ActivitySettings_ s, RecordConfig arg1, RecordConfig arg2) { settings = s; firstItem = arg1; secondItem = arg2; }
    @Override
    public void run() {
        try { ActivitySettings_.callSuperOnDataReady(settings, firstItem, secondItem); }
        catch (RuntimeException e) { Log.e("ActivitySettings_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
