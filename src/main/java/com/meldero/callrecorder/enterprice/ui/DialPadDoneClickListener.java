/*
 * Click listener that asks the wrapped ActivityDiaPad_ to refresh its selection, regardless of
 * which view was clicked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class DialPadDoneClickListener implements View.OnClickListener {
    final ActivityDiaPad_ pad;

    DialPadDoneClickListener(ActivityDiaPad_ pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        pad.refreshSelection();
    }
}
