/*
 * Dismisses the dialog whenever it is cancelled, using the DialogInterface passed to onCancel
 * rather than any field.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class VisitDialogCancelListener implements DialogInterface.OnCancelListener
{
	final ActivityVisit activity;

	VisitDialogCancelListener(ActivityVisit activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		dialog.dismiss();
	}
}
