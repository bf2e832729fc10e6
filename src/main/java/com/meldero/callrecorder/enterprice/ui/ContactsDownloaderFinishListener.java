/*
 * Dialog handler that finishes the downloader's activity, first setting RESULT_OK when at least
 * one contact has completed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.DialogInterface;

class ContactsDownloaderFinishListener implements DialogInterface.OnClickListener {

	final FragmentContactsDownloader fragment;
	ContactsDownloaderFinishListener(FragmentContactsDownloader fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// With a completedCount of zero, finish runs without any result being set here.
		if(fragment.completedCount>0){
			fragment.getActivity().setResult(Activity.RESULT_OK);
		}
		fragment.getActivity().finish();
	}

}
