/*
 * Sends every click on the view it is set on to ActivityContactsImporter_.openSearch, with the
 * clicked view passed on unchanged; it holds no state but the importer.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the importer's openSearch, passing the clicked view.
 */
class ImporterOpenSearchClickListener implements View.OnClickListener {
    final ActivityContactsImporter_ importer;

    ImporterOpenSearchClickListener(ActivityContactsImporter_ importer) {
        this.importer = importer;
    }

    @Override
    public void onClick(View view) {
        importer.openSearch(view);
    }
}
