/*
 * Closes the held password verification screen by calling finish on any click of the attached
 * view.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class VerifyPasswordCancelListener implements View.OnClickListener {
    final ActivityVerifyPassword activity;
    VerifyPasswordCancelListener(ActivityVerifyPassword a) { activity = a; }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
