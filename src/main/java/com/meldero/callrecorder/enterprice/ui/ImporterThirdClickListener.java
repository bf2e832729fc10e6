package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Forwards each click to the importer's showPopupMenu, passing the clicked view.
 */
class ImporterThirdClickListener implements View.OnClickListener {
    final ActivityContactsImporter_ importer;

    ImporterThirdClickListener(ActivityContactsImporter_ importer) {
        this.importer = importer;
    }

    @Override
    public void onClick(View view) {
        importer.showPopupMenu(view);
    }
}
