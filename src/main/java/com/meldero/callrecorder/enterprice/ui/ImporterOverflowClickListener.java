/*
 * Sends every click on the view it is set on to ActivityContactsImporter_.showOverflowMenu, with
 * the clicked view passed on unchanged; it holds no state but the importer.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the importer's showOverflowMenu, passing the clicked view.
 */
class ImporterOverflowClickListener implements View.OnClickListener {
    final ActivityContactsImporter_ importer;

    ImporterOverflowClickListener(ActivityContactsImporter_ importer) {
        this.importer = importer;
    }

    @Override
    public void onClick(View view) {
        importer.showOverflowMenu(view);
    }
}
