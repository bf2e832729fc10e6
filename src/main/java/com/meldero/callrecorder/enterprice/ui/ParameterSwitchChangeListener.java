/*
 * Copies the box state into recordSettings each time it changes, including changes made by
 * setChecked in code, since CompoundButton calls this listener for both.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.CompoundButton;

/** The delay-recording box goes into the settings. */
class ParameterSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityParameterSettings settings;
    ParameterSwitchChangeListener(ActivityParameterSettings s) { settings = s; }
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        settings.recordSettings.setDelay(isChecked);
    }
}
