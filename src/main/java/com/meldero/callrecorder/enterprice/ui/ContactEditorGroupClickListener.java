/*
 * Routes any click on its view to showGroupSelector on the activity given at construction, with
 * one call per click.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Ignores the clicked view and opens the group selector.
 */
final class ContactEditorGroupClickListener implements View.OnClickListener
{
	final ActivityContactEditor_ activity;

	ContactEditorGroupClickListener(final ActivityContactEditor_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View view)
	{
		this.activity.showGroupSelector();
	}

}
