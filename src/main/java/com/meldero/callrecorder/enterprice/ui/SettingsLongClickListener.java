/*
 * Opens the parameter settings screen on a long press and returns true so the press counts as
 * consumed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class SettingsLongClickListener implements View.OnLongClickListener {
    final ActivitySettings settings;
    SettingsLongClickListener(ActivitySettings s) { settings = s; }
    @Override
    public boolean onLongClick(View v) {
        settings.startActivity(ActivityParameterSettings_.intent(settings.getSelf()).get());
        return true;
    }
}
