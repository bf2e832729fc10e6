package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to openAutoDetection on the settings activity.
 */
class SettingsClickHandlerJ implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsClickHandlerJ(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_auto_detection();
    }
}
