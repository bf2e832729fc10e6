/*
 * Click handler bound to one settings activity. The clicked view is ignored, so every view using
 * this instance triggers the same action.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to settings_auto_detection on the settings activity.
 */
class SettingsAutoDetectionClickListener implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsAutoDetectionClickListener(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_auto_detection();
    }
}
