/*
 * Carries a settings screen and a message so that a later run passes both to callSuperShowMessage,
 * logging runtime exceptions instead of rethrowing them.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class SettingsMessageRunnable implements Runnable {
    final ActivitySettings_ settings;
    final String message;
    SettingsMessageRunnable(ActivitySettings_ s, String msg) { settings = s; message = msg; }
    @Override
    public void run() {
        try { ActivitySettings_.callSuperShowMessage(settings, message); }
        catch (RuntimeException e) { Log.e("ActivitySettings_", "A runtime exception was thrown while executing code in a runnable", e); }
    }
}
