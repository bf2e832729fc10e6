/*
 * Runs a one-second countdown on the activity's OK button, decrementing the activity's countdown
 * field and rescheduling itself until the field reaches zero.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;

import com.meldero.callrecorder.enterprice.R;

class TimeDiffCountdownHandler extends Handler {
    final ActivityTimeDiffError activity;
    TimeDiffCountdownHandler(ActivityTimeDiffError a) { activity = a; }
    @Override
    public void handleMessage(Message msg) {
        if (activity.countdown >= 0) {
            activity.okButton.setText(activity.getString(R.string.ok_btn, Integer.valueOf(activity.countdown)));
            // Starting from 2, the button shows 2, then 1, then the plain text and becomes
            // clickable; a negative count does nothing.
            if (activity.countdown == 0) {
                activity.okButton.setText(activity.getString(R.string.ok_btn_no_param));
                activity.okButton.setClickable(true);
            } else {
                activity.countdown--;
                sendMessageDelayed(obtainMessage(), 1000L);
            }
        }
    }
}
