/*
 * The picker is captured once at construction and never changes, so one listener instance can
 * serve every view it is set on.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the picker's showOverflowMenu with the clicked view.
 */
class PickerOverflowClickListener implements View.OnClickListener {
    final ActivityContactsPicker_ picker;

    PickerOverflowClickListener(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.showOverflowMenu(view);
    }
}
