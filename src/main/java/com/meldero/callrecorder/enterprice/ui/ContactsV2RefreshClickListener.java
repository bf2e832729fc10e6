package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class  ContactsV2RefreshClickListener implements View.OnClickListener {
	final FragmentContactsV2_ fragment;
	ContactsV2RefreshClickListener(FragmentContactsV2_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// A click opens the downloader through the fragment; the view argument is ignored.
		fragment.openDownloader();
	}

}
