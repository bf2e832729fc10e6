/*
 * Runnable that forwards one contact, together with the downloader instance, to the static
 * callSuperOnContact. Any RuntimeException is logged under the FragmentContactsDownloader_ tag
 * instead of being rethrown.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

class  ContactsDownloaderContactRunnable  implements Runnable {
	final FragmentContactsDownloader_ downloader;
	final CGContact contact;
	ContactsDownloaderContactRunnable(FragmentContactsDownloader_ downloader,CGContact cgContact) {
			this.downloader = downloader;
			this.contact = cgContact;
	}

	@Override
	public void run() {
		try {
			FragmentContactsDownloader_.callSuperOnContact(downloader, contact);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_",	"A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
