/*
 * Turns the given pattern intent into a compare request carrying the stored pattern and a login
 * intent for the forgot path, then starts it from ActivitySettings for a result.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.tools.CGLockPatternUtil;
import com.meldero.callrecorder.exception.CallRecorderException;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;
import com.meldero.callrecorder.enterprise2.R;

/**
 * OK of the remove-pattern dialog: asks for the current pattern (request 2) before it is removed;
 * "forgot pattern" leads to the login screen, which removes it after a login.
 */
class PatternForgotClickListener implements DialogInterface.OnClickListener {
    final ActivitySettings settings;
    /**
     * Shared with the caller; this listener sets its action and extras in place.
     */
    final Intent intent;
    PatternForgotClickListener(ActivitySettings s, Intent patternIntent) { settings = s; intent = patternIntent; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            intent.setAction(LockPatternActivity.ACTION_COMPARE_PATTERN);
            // loadPattern may throw CallRecorderException, in which case nothing is started and
            // only the error toast shows.
            intent.putExtra(LockPatternActivity.EXTRA_PATTERN, CGLockPatternUtil.loadPattern().toCharArray());
            intent.putExtra(LockPatternActivity.EXTRA_INTENT_ACTIVITY_FORGOT_PATTERN,
                    ActivityLogin_.intent(settings).get().putExtra("extra_forgot_pattern", true));
            // The result comes back to ActivitySettings.onActivityResult with request code 2.
            settings.startActivityForResult(intent, 2);
        } catch (CallRecorderException e) {
            e.printStackTrace();
            settings.showToast(R.string.pattern_save_error);
        }
    }
}
