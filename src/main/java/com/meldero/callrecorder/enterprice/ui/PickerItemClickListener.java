/*
 * Forwards item taps in the picker list to the activity, which toggles the item at that adapter
 * position; the row view and id are unused.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

class PickerItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityContactsPicker_ picker;

    PickerItemClickListener(ActivityContactsPicker_ picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        picker.toggleItemAt(position);
    }
}
