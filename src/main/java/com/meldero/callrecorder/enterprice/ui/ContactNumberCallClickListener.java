/*
 * Click listener that starts a call through AppStateUtils to the number view's data1 value, using
 * the view's own context.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

import com.meldero.callrecorder.format.AppStateUtils;

class  ContactNumberCallClickListener implements View.OnClickListener {
	final ContactNumberView numberView;
	ContactNumberCallClickListener(ContactNumberView contactView) {
		this.numberView = contactView;
	}

	@Override
	public void onClick(View v) {
		AppStateUtils.startCall(numberView.getContext(), numberView.getData().getData1());
	}

}
