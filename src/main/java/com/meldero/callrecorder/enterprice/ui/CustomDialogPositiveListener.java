/*
 * Bridges a button view click to the builder's positiveListener, passing the dialog and
 * BUTTON_POSITIVE, then dismisses the dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;
import android.view.View;

class CustomDialogPositiveListener implements View.OnClickListener
{
    final CGCustomDialog.Builder builder;
    final CGCustomDialog dialog;

    CustomDialogPositiveListener(CGCustomDialog.Builder builder, CGCustomDialog dialog)
    {
	this.builder = builder;
	this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
	// The builder's positiveListener is called without a null check, so it must be set before this
	// is attached; it runs before the dismiss.
	builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	dialog.dismiss();
    }
}
