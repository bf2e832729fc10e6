/*
 * List item click handler that looks up the tapped row's item and passes it to the search
 * activity's returnResult only when the item implements SearchableObject.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped result is handed back to the screen that opened the search.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitySearch activity;

    SearchItemClickListener(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Other item types, and a null item, are silently ignored, so a click on such a row does
        // nothing.
        if (item instanceof SearchableObject) {
            activity.returnResult((SearchableObject) item);
        }
    }
}
