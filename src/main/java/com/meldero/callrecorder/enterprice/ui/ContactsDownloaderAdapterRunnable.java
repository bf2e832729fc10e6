/*
 * Defers FragmentContactsDownloader_.callSuperSetupAdapter with the fragment and two lists
 * captured at construction. If the call throws, the error is logged under the fragment's tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes both lists to setupAdapter in constructor order. Both are raw Lists, so swapping them
 * still compiles. Runtime exceptions are logged.
 */
class  ContactsDownloaderAdapterRunnable implements Runnable {
	final FragmentContactsDownloader_ downloader;
	final List contacts;
	final List otherContacts;
	ContactsDownloaderAdapterRunnable(FragmentContactsDownloader_ downloader,List contacts, List otherContacts) {
		this.downloader = downloader;
		this.contacts = contacts;
		this.otherContacts = otherContacts;
	}

	@Override
	public void run() {
		try {
			// The lists are passed by reference, so changes made to them between construction and
			// run() are seen by the adapter setup.
			FragmentContactsDownloader_.callSuperSetupAdapter(downloader, contacts, otherContacts);
		} catch (RuntimeException e) {
			Log.e("FragmentContactsDownloader_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
