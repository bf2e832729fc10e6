/*
 * Connects clicks to ActivityDiaPad_.showPopupMenu on the pad captured at construction; nothing is
 * stored per click.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadPopupClickListener implements View.OnClickListener {
    final ActivityDiaPad_ pad;

    DialPadPopupClickListener(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        // Forwards each click to showPopupMenu with the clicked view.
        pad.showPopupMenu(view);
    }
}
