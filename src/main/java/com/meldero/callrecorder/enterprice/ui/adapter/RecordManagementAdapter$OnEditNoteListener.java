package com.meldero.callrecorder.enterprice.ui.adapter;

/**
 * Called with the row's item when that row's record button is clicked.
 */
public interface RecordManagementAdapter$OnEditNoteListener {
  void onEditNote(RecordManagementAdapter$ItemCallLogBundle item);
}
