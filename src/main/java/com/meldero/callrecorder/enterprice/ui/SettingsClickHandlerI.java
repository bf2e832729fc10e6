package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to openUploadDemo on the settings activity.
 */
class SettingsClickHandlerI implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsClickHandlerI(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_upload_demo();
    }
}
