package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to reportStatus on the settings activity.
 */
class SettingsClickHandlerK implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsClickHandlerK(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_report_status();
    }
}
