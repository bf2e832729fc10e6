/*
 * Dialog handler that calls uploadPending on the downloader fragment for whichever button fired.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class ContactsDownloaderRetryListener implements DialogInterface.OnClickListener {
	final FragmentContactsDownloader fragment;
	ContactsDownloaderRetryListener(FragmentContactsDownloader fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.fragment.uploadPending();
	}

}
