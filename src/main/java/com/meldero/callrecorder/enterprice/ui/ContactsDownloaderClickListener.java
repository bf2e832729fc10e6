/*
 * Click listener that passes every click to the downloader fragment's finishWithResult, ignoring
 * which view was clicked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ContactsDownloaderClickListener implements View.OnClickListener {
	final FragmentContactsDownloader fragment;

	ContactsDownloaderClickListener(FragmentContactsDownloader fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.finishWithResult();
	}

}
