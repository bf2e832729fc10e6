/*
 * On any dialog button, shows the importer's selection panel again and calls setEditMode(false,
 * false) on its adapter, in that order.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

final class ContactsImporterRetryListener implements DialogInterface.OnClickListener
{
	final ActivityContactsImporter activity;

	ContactsImporterRetryListener(final ActivityContactsImporter activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		this.activity.selectionPanel.setShown(true);
		this.activity.adapter.setEditMode(false, false);
	}

}
