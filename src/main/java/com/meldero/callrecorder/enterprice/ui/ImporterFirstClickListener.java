package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the importer's openSearch, passing the clicked view.
 */
class ImporterFirstClickListener implements View.OnClickListener {
    final ActivityContactsImporter_ importer;

    ImporterFirstClickListener(ActivityContactsImporter_ importer) {
        this.importer = importer;
    }

    @Override
    public void onClick(View view) {
        importer.openSearch(view);
    }
}
