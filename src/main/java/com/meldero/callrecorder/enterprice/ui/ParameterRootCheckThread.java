/*
 * Off the UI thread, looks only for an su file in two fixed system paths, without running it, and
 * sends exactly one result per run.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;

import java.io.File;

/** First-run root probe: reports 1 to the handler when the phone has su, else 0. */
class ParameterRootCheckThread extends Thread {
    final ActivityParameterSettings settings;
    final Handler handler;
    ParameterRootCheckThread(ActivityParameterSettings s, Handler h) { settings = s; handler = h; }
    @Override
    public void run() {
        boolean root = new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
        handler.sendEmptyMessage(root ? 1 : 0);
    }
}
