/*
 * A message 1 starts a self-rescheduling loop on this handler that keeps redrawing the title until
 * a message with another what arrives.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 animates "..." after the loading text every half second; message 0 ends the animation
 * and routes to the next screen.
 */
class LoadingDotsHandler extends Handler {

    private final ActivityLoading activity;
    private int dots;

    LoadingDotsHandler(ActivityLoading activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Cycles 0, 1, 2, 3, 0; substring(0, dots) of "..." then gives "", ".", "..", "...",
            // so the first tick shows one dot. The count is never reset, so a restarted loop
            // continues from where it stopped.
            dots = (dots + 1) % 4;
            activity.titleView.setText(activity.titleText + "...".substring(0, dots));
            sendEmptyMessageDelayed(1, 500);
        } else {
            // Any what other than 1, not only 0, ends the loop; queued ticks are removed first so
            // the title stops changing before the next screen is routed to.
            removeMessages(1);
            activity.routeToNextScreen();
        }
    }
}
