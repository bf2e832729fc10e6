/*
 * Click handler that binds one contacts picker at construction, so that picker gets every click
 * wherever the listener is attached.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the picker's openSearch with the clicked view.
 */
class PickerOpenSearchClickListener implements View.OnClickListener {
    final ActivityContactsPicker_ picker;

    PickerOpenSearchClickListener(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.openSearch(view);
    }
}
