/*
 * Reacts to the dial pad fragment being hidden by setting the activity's dialPadToggle view back
 * to VISIBLE.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadHiddenListener implements FragmentDialPad.OnDialPadHiddenListener {
    final ActivityDiaPad pad;

    DialPadHiddenListener(ActivityDiaPad pad) {
        this.pad = pad;
    }

    @Override
    public void onDialPadHidden() {
        pad.dialPadToggle.setVisibility(View.VISIBLE);
    }
}
