/*
 * Connects a click to ActivityDiaPad_.onDialPadButtonClicked and holds the pad reference for as
 * long as the view keeps this listener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadButtonClickListener implements View.OnClickListener {
    final ActivityDiaPad_ pad;

    DialPadButtonClickListener(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        // A click shows the hidden dial pad. The clicked view is not used.
        pad.onDialPadButtonClicked();
    }
}
