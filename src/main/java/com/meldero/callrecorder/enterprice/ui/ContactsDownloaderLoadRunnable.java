/*
 * Lets the contact load of FragmentContactsDownloader_ be handed to an executor or handler: run()
 * calls callSuperLoadContacts with the captured fragment.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls loadContacts on the downloader. A RuntimeException is logged under the downloader tag and
 * swallowed.
 */
class  ContactsDownloaderLoadRunnable  implements Runnable {
	final FragmentContactsDownloader_ downloader;
	ContactsDownloaderLoadRunnable(FragmentContactsDownloader_ downloader) {
			this.downloader = downloader;
	}

	@Override
	public void run() {
		try {
			// Only RuntimeException is caught; an Error still escapes run().
			FragmentContactsDownloader_.callSuperLoadContacts(downloader);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_",	"A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
