/*
 * Opens a dialog for editing the note of a call log entry that has a recording, and shows an error
 * alert otherwise. The dialog's EditText is stored in the activity's noteInput field, and one
 * NoteClickListener, built with the activity and the entry, is attached to both the save and
 * cancel buttons.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;
import com.meldero.callrecorder.enterprise2.R;

class RecordNoteEditListener implements RecordManagementAdapter.OnEditNoteListener {
    final ActicityRecordManagement management;

    RecordNoteEditListener(ActicityRecordManagement management) {
        this.management = management;
    }

    @Override
    public void onEditNote(RecordManagementAdapter.ItemCallLogBundle itemCallLogBundle) {
        // A record id of 0 is treated as no recording, so the error branch with the
        // note_no_recording message runs instead.
        if(itemCallLogBundle.getBundle().getRecordId()!=0L) {

            View v = LayoutInflater.from(management).inflate(R.layout.note_add, null);
            management.noteInput=(EditText)v.findViewById(R.id.et_note);
            // Prefills the input with the entry's existing note so editing starts from the current
            // text.
            management.noteInput.setText(itemCallLogBundle.getBundle().getNote());

            ActicityRecordManagement.NoteClickListener clickListener = new ActicityRecordManagement.NoteClickListener(management, itemCallLogBundle);

            new CGCustomDialog.Builder(management)
                    .setContentView(v)
                    .setTitle(R.string.note_dialog_title)
                    .setPositiveButton(R.string.note_dialog_save, clickListener)
                    .setNegativeButton(R.string.note_dialog_cancel, clickListener)
                    .create()
                    .show();
        } else {
            new ErrorAlert(management).handleError(management.getString(R.string.note_no_recording));
        }
    }
}
