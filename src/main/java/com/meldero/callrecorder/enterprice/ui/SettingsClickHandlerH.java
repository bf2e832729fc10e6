package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to openMainActivity on the settings activity.
 */
class SettingsClickHandlerH implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsClickHandlerH(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_main();
    }
}
