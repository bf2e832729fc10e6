/*
 * Dialog click handler that calls saveContact on the editor activity for any button index; the
 * dialog and which are not read.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

final class ContactEditorConfirmListener implements DialogInterface.OnClickListener
{
	final ActivityContactEditor activity;

	ContactEditorConfirmListener(ActivityContactEditor activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.saveContact();
	}

}
