/*
 * Forwards item taps in the importer list to the activity, which toggles the item at the tapped
 * position; the row view and id are unused.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

class ImporterItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityContactsImporter_ importer;

    ImporterItemClickListener(ActivityContactsImporter_ importer) {
        this.importer = importer;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        importer.toggleItemAt(position);
    }
}
