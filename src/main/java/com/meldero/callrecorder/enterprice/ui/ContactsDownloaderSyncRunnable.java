/*
 * Runnable that calls the downloader's static callSuperSyncPendingContacts with the captured
 * instance and logs any RuntimeException rather than propagating it out of run.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class  ContactsDownloaderSyncRunnable  implements Runnable {
	final FragmentContactsDownloader_ downloader;
	ContactsDownloaderSyncRunnable(FragmentContactsDownloader_ downloader) {
			this.downloader = downloader;
	}

	@Override
	public void run() {
		try {
			FragmentContactsDownloader_.callSuperSyncPendingContacts(downloader);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_",	"A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
