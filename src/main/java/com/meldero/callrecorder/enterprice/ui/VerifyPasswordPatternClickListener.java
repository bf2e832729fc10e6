/*
 * On click, verifies the password, calls AppStateUtils.prepare, then starts the lock pattern
 * library's create-pattern screen for a result. Any exception from these steps is printed and
 * shown as a short toast with its message.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meldero.callrecorder.enterprice.R;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

class VerifyPasswordPatternClickListener implements View.OnClickListener {
    final ActivityVerifyPassword activity;
    VerifyPasswordPatternClickListener(ActivityVerifyPassword a) { activity = a; }
    @Override
    public void onClick(View v) {
        try {
            // If verifyPassword throws, the pattern screen is never started.
            activity.verifyPassword();
            com.meldero.callrecorder.format.AppStateUtils.prepare();
            Intent intentPattern = new Intent(activity, LockPatternActivity.class);
            intentPattern.putExtra(LockPatternActivity.EXTRA_THEME, R.style.mlp_theme_coogoo);
            intentPattern.setAction(LockPatternActivity.ACTION_CREATE_PATTERN);
            // The current retryCount doubles as the request code that comes back with the result.
            activity.startActivityForResult(intentPattern, activity.retryCount);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
