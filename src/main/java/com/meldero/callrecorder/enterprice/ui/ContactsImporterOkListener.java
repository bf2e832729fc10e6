/*
 * Dialog button handler that closes the importer with a success result. RESULT_OK is set before
 * finish so that it is the result delivered to the calling activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.DialogInterface;

final class ContactsImporterOkListener implements DialogInterface.OnClickListener
{
	final ActivityContactsImporter activity;

	ContactsImporterOkListener(final ActivityContactsImporter activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}

}
