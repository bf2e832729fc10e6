package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls loadContacts on the downloader. A RuntimeException is logged under the downloader tag and
 * swallowed.
 */
class  ContactsDownloaderRefreshRunnable  implements Runnable {
	final FragmentContactsDownloader_ downloader;
	ContactsDownloaderRefreshRunnable(FragmentContactsDownloader_ downloader) {
			this.downloader = downloader;
	}

	@Override
	public void run() {
		try {
			FragmentContactsDownloader_.callSuperLoadContacts(downloader);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_",	"A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
