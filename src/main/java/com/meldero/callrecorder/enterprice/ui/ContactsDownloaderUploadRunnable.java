/*
 * Holds a fragment and a list so that FragmentContactsDownloader_.callSuperStartUpload can run
 * later from an executor or handler.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Starts the upload of the merged list given at construction. A RuntimeException is logged, never
 * rethrown.
 */
class  ContactsDownloaderUploadRunnable implements Runnable {
	final FragmentContactsDownloader_ downloader;
	/**
	 * A raw List kept by reference; items added to or removed from it before run() are passed on
	 * to callSuperStartUpload.
	 */
	final List contacts;
	ContactsDownloaderUploadRunnable(FragmentContactsDownloader_ downloader,List mergedResult) {
		this.downloader = downloader;
		this.contacts = mergedResult;
	}

	@Override
	public void run() {
		try {
			FragmentContactsDownloader_.callSuperStartUpload(downloader, contacts);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
