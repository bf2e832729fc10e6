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
        // The selected items are read before edit mode ends, because leaving it unchecks them.
        java.util.List items = listener.fragment.listView.getSelectedItems();
        listener.fragment.onToggleOff();
        listener.fragment.listView.deleteVisits(items);
        listener.fragment.reloadList();
    }
}
