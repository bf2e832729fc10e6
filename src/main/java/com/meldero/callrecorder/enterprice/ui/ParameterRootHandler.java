/*
 * Handles the 0 or 1 from ParameterRootCheckThread; progress is dismissed for both results.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;

import com.meldero.callrecorder.enterprise2.R;

/** Result of the root probe: without root the automatic mode is chosen instead. */
class ParameterRootHandler extends Handler {
    final ActivityParameterSettings settings;
    ParameterRootHandler(ActivityParameterSettings s) { settings = s; }
    @Override
    public void handleMessage(Message msg) {
        settings.dismissProgress();
        if (msg.what == 0) {
            settings.showToast(R.string.parameter_probe_failed);
            // The type and the radio button are both reset, so the screen shows the mode now
            // stored; with 1 the root type stays as chosen.
            settings.recordSettings.setRecorderType(1);
            settings.findRadioButton(R.id.radio_auto).setChecked(true);
        }
    }
}
