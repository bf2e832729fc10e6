/*
 * Dialog handler that finishes the add-record fragment's activity whichever button was pressed; no
 * result is set here.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class FragmentAddRecordCancelListener implements DialogInterface.OnClickListener {
	final FragmentAddRecord fragment;
	FragmentAddRecordCancelListener(FragmentAddRecord fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.finishActivity();
	}

}
