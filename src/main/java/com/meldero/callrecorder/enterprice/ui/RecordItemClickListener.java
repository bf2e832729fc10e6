/*
 * Starts playback through the record management activity when a row in its list is tapped.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;

class RecordItemClickListener implements AdapterView.OnItemClickListener {
    final ActicityRecordManagement management;

    RecordItemClickListener(ActicityRecordManagement management) {
        this.management = management;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The cast assumes every item the list returns is an ItemCallLogBundle; both the position
        // and the bundle are handed to playItem.
        RecordManagementAdapter.ItemCallLogBundle itemCallLog=(RecordManagementAdapter.ItemCallLogBundle)management.listView.getItemAtPosition(position);
        management.playItem(position,itemCallLog);
    }
}
