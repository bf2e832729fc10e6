/*
 * Click handler tied to a single settings activity. It keeps no state besides that reference and
 * drops the view argument before calling through.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to settings_report_status on the settings activity.
 */
class SettingsReportStatusClickListener implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsReportStatusClickListener(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_report_status();
    }
}
