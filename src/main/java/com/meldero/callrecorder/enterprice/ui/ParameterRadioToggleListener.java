/*
 * Checks the tapped button in autoRecordGroup; RadioGroup.check then notifies that group's change
 * listener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.RadioButton;

/** A tap on the special-recorder on/off buttons checks the tapped one in its group. */
class ParameterRadioToggleListener implements View.OnClickListener {
    final ActivityParameterSettings settings;
    ParameterRadioToggleListener(ActivityParameterSettings s) { settings = s; }
    @Override
    public void onClick(View v) {
        // The clicked view must be a RadioButton, or the cast throws.
        settings.autoRecordGroup.check(((RadioButton) v).getId());
    }
}
