/*
 * Connects a view's click to ActivityDiaPad_.showOverflowMenu and keeps the pad reference for as
 * long as the view keeps this listener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadOverflowClickListener implements View.OnClickListener {
    final ActivityDiaPad_ pad;

    DialPadOverflowClickListener(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        // Forwards each click to showOverflowMenu with the clicked view.
        pad.showOverflowMenu(view);
    }
}
