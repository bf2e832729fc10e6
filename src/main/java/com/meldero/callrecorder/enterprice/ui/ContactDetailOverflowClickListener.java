/*
 * Sends a click to showOverflowMenu on the contact-detail activity given at construction, passing
 * the clicked view through unchanged.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

final class ContactDetailOverflowClickListener implements View.OnClickListener
{
	final ActivityContactDetail_ activity;

	ContactDetailOverflowClickListener(final ActivityContactDetail_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		this.activity.showOverflowMenu(view);
	}

}
