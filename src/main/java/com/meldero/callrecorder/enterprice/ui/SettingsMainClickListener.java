/*
 * Click handler that holds one settings activity from construction. The clicked view is not used,
 * so any view sharing the handler triggers the same call.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to settings_main on the settings activity.
 */
class SettingsMainClickListener implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsMainClickListener(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_main();
    }
}
