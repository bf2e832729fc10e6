/*
 * Dialog button handler that dismisses the dialog it was clicked in for any button index; it
 * changes nothing in the editor activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener
{
	final ActivityContactEditor activity;

	DialogDismissListener(ActivityContactEditor activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
