/*
 * Click listener that tells the contacts picker activity to refresh its selection; the clicked
 * view itself is not inspected.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class PickerDoneClickListener implements View.OnClickListener {
    final ActivityContactsPicker_ picker;

    PickerDoneClickListener(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.refreshSelection();
    }
}
