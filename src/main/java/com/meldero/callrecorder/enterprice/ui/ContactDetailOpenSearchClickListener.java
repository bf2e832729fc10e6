/*
 * Forwards a click on its view to openSearch on the contact-detail activity, passing the clicked
 * view along as the argument.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class ContactDetailOpenSearchClickListener implements View.OnClickListener
{
	final ActivityContactDetail_ activity;

	ContactDetailOpenSearchClickListener(final ActivityContactDetail_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		this.activity.openSearch(view);
	}

}
