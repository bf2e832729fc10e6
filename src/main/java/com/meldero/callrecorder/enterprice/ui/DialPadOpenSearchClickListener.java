/*
 * Connects a view's click to ActivityDiaPad_.openSearch on the pad captured at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadOpenSearchClickListener implements View.OnClickListener {
    final ActivityDiaPad_ pad;

    DialPadOpenSearchClickListener(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        // Forwards each click to openSearch with the clicked view.
        pad.openSearch(view);
    }
}
