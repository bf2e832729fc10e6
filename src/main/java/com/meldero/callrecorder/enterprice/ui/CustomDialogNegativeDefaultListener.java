/*
 * Click handler for a CGCustomDialog.Builder button: any click, whatever the which value, cancels
 * the dialog passed in.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class CustomDialogNegativeDefaultListener implements DialogInterface.OnClickListener
{
    final CGCustomDialog.Builder builder;

    CustomDialogNegativeDefaultListener(CGCustomDialog.Builder builder)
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
