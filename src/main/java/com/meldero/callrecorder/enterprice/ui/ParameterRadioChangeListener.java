/*
 * Turns the checked button of the special-recorder group into a boolean in recordSettings.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.RadioGroup;

import com.meldero.callrecorder.enterprise2.R;

/** The special-recorder choice goes into the settings. */
class ParameterRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ActivityParameterSettings settings;
    ParameterRadioChangeListener(ActivityParameterSettings s) { settings = s; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only radio_auto_ext_on gives true; any other id, including -1 when the group is cleared,
        // gives false.
        settings.recordSettings.setSpecCallRecorder(checkedId == R.id.radio_auto_ext_on);
    }
}
