/*
 * Click handler bound to one settings activity for its whole life. The click's view argument plays
 * no part, so every attached view gets the same behaviour.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards a view click to settings_upload_demo on the settings activity.
 */
class SettingsUploadDemoClickListener implements View.OnClickListener {
    final ActivitySettings_ settings;
    SettingsUploadDemoClickListener(ActivitySettings_ s) { settings = s; }
    @Override
    public void onClick(View v) {
        settings.settings_upload_demo();
    }
}
