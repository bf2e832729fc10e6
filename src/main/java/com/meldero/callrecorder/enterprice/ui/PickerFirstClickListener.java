package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the picker's openSearch with the clicked view.
 */
class PickerFirstClickListener implements View.OnClickListener {
    final ActivityContactsPicker_ picker;

    PickerFirstClickListener(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.openSearch(view);
    }
}
