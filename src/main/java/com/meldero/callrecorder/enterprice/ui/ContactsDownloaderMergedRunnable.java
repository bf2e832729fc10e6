/*
 * Defers FragmentContactsDownloader_.callSuperOnContactMerged, holding the fragment, one CGContact
 * and the merged list until run().
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

import java.util.List;

/**
 * Reports one contact together with the merged result list to onContactMerged. The constructor
 * takes the contact before the list. Runtime failures are logged.
 */
class  ContactsDownloaderMergedRunnable implements Runnable {
	final FragmentContactsDownloader_ downloader;
	/**
	 * Holds the constructor's mergedResult argument by reference, not a copy.
	 */
	final List contacts;
	final CGContact contact;
	ContactsDownloaderMergedRunnable(FragmentContactsDownloader_ downloader,CGContact contact,List mergedResult) {
		this.downloader = downloader;
		this.contact = contact;
		this.contacts = mergedResult;
	}

	@Override
	public void run() {
		try {
			// The argument order here is contact, then list, as in the constructor. Because List
			// is raw, passing the wrong list would still compile.
			FragmentContactsDownloader_.callSuperOnContactMerged(downloader, contact, contacts);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
