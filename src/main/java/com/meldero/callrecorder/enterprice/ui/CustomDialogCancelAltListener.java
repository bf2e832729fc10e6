package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class CustomDialogCancelAltListener implements DialogInterface.OnClickListener
{
    final CGCustomDialog.Builder builder;

    CustomDialogCancelAltListener(CGCustomDialog.Builder builder)
    {
	this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
	// Uses cancel, so the dialog's cancel listener runs as well as the close.
	dialog.cancel();
    }
}
