package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    final VisitListActionListener listener;

    ConfirmDeleteListener(VisitListActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selected items are read after exitSelectionMode, and the refresh runs only after the
        // removal.
        listener.fragment.exitSelectionMode();
        listener.fragment.listView.removeItems(listener.fragment.listView.getSelectedItems());
        listener.fragment.refreshAfterDelete();
    }
}
