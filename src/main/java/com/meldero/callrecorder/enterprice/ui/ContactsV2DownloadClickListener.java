/*
 * Connects a view's click to FragmentContactsV2_.openDownloader and keeps the fragment reference
 * for as long as the view keeps this listener.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class  ContactsV2DownloadClickListener implements View.OnClickListener {
	final FragmentContactsV2_ fragment;
	ContactsV2DownloadClickListener(FragmentContactsV2_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// A click opens the downloader through the fragment; the view argument is ignored.
		fragment.openDownloader();
	}

}
