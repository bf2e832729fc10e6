/*
 * Bridges a button view click to the builder's negativeListener, passing the dialog and
 * BUTTON_NEGATIVE, then dismisses the dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;
import android.view.View;

class CustomDialogNegativeListener implements View.OnClickListener
{
    final CGCustomDialog.Builder builder;
    final CGCustomDialog dialog;

    CustomDialogNegativeListener(CGCustomDialog.Builder builder, CGCustomDialog dialog)
    {
	this.builder = builder;
	this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
	// The builder's negativeListener is called without a null check, so it must be set before this
	// is attached; it runs before the dismiss.
	builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	dialog.dismiss();
    }
}
