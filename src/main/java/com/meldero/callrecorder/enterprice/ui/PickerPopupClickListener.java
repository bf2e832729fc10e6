/*
 * Click handler tied to one contacts picker for its whole life. It holds no other state, so a
 * single instance can be shared across views.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the picker's showPopupMenu with the clicked view.
 */
class PickerPopupClickListener implements View.OnClickListener {
    final ActivityContactsPicker_ picker;

    PickerPopupClickListener(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.showPopupMenu(view);
    }
}
