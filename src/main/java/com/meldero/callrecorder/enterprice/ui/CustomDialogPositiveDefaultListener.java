/*
 * Handles a CGCustomDialog button click by cancelling the dialog, the same as the negative
 * handler; which is never checked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class CustomDialogPositiveDefaultListener implements DialogInterface.OnClickListener
{
    final CGCustomDialog.Builder builder;

    CustomDialogPositiveDefaultListener(CGCustomDialog.Builder builder)
    {
	this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
	// Cancelling instead of dismissing also fires any cancel listener set on the dialog.
	dialog.cancel();
    }
}
