/*
 * Receives the 0 or 1 that ParameterProbeThread sends and ends the progress display either way.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;

import com.meldero.callrecorder.enterprise2.R;

/** Result of the plain recording probe. */
class ParameterProbeHandler extends Handler {
    final ActivityParameterSettings settings;
    ParameterProbeHandler(ActivityParameterSettings s) { settings = s; }
    @Override
    public void handleMessage(Message msg) {
        settings.dismissProgress();
        // Success (1) is silent; only 0 shows the toast.
        if (msg.what == 0) {
            settings.showToast(R.string.parameter_probe_failed);
        }
    }
}
