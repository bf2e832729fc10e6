/*
 * Maps a tapped dialog row to a channel id through RecordConfig.AUDIO_SOURCES, then closes the
 * dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.garrezo.lib.callrecorder.RecordConfig;

/** A row of the audio source dialog: selects that channel. */
class ParameterOptionDialogListener implements DialogInterface.OnClickListener {
    final ActivityParameterSettings settings;
    ParameterOptionDialogListener(ActivityParameterSettings s) { settings = s; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row index, so the dialog rows must follow AUDIO_SOURCES order.
        settings.selectChannel(RecordConfig.AUDIO_SOURCES.get(which).getId());
        dialog.dismiss();
    }
}
