/*
 * Wires a click to ActivityDiaPad_.clearInput on the pad captured at construction; repeated clicks
 * each clear the input again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadClearClickListener implements View.OnClickListener {
    final ActivityDiaPad_ pad;

    DialPadClearClickListener(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        // A click clears the dial pad input. The clicked view is not used.
        pad.clearInput();
    }
}
