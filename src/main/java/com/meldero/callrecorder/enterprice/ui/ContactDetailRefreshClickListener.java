/*
 * Calls refreshSelection on the contact-detail activity for every click; the clicked view is not
 * passed on or read.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class ContactDetailRefreshClickListener implements View.OnClickListener
{
	final ActivityContactDetail_ activity;

	ContactDetailRefreshClickListener(final ActivityContactDetail_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		this.activity.refreshSelection();
	}

}
