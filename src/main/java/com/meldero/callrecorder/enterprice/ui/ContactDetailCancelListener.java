/*
 * Dialog button handler that calls deleteContact(false) on the contact-detail activity for any
 * button index; neither the dialog nor which is read.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

final class ContactDetailCancelListener implements DialogInterface.OnClickListener
{
	final ActivityContactDetail activity;

	ContactDetailCancelListener(final ActivityContactDetail activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		this.activity.deleteContact(false);
	}

}
