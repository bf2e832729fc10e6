/*
 * Writes a recorder type into ActivityParameterSettings.recordSettings, chosen by the id of the
 * tapped view.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

import com.meldero.callrecorder.enterprise2.R;

/** A recorder mode button: 1 auto, 4 root, 5 microphone, 3 compatible (which asks for a channel). */
class ParameterOptionClickListener implements View.OnClickListener {
    final ActivityParameterSettings settings;
    ParameterOptionClickListener(ActivityParameterSettings s) { settings = s; }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.radio_root) {
            settings.recordSettings.setRecorderType(4);
        } else if (v.getId() == R.id.radio_mic) {
            settings.recordSettings.setRecorderType(5);
        } else if (v.getId() == R.id.radio_compatible) {
            // Type 3 is stored before the channel dialog opens, so it is set whatever the dialog
            // then does.
            settings.recordSettings.setRecorderType(3);
            settings.showChannelDialog();
        } else {
            // Any id not matched above, not only the auto button, falls back to type 1.
            settings.recordSettings.setRecorderType(1);
        }
    }
}
