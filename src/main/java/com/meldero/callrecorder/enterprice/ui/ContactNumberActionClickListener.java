/*
 * Click listener that sends an SMS through AppDelegate to the number view's data1 value, using the
 * view's own context.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

import com.meldero.callrecorder.enterprice.AppDelegate;

class  ContactNumberActionClickListener implements View.OnClickListener {
	final ContactNumberView numberView;
	ContactNumberActionClickListener(ContactNumberView contactView) {
		this.numberView = contactView;
	}

	@Override
	public void onClick(View v) {
		AppDelegate.getInstance().sendSms(numberView.getContext(), numberView.getData().getData1());
	}

}
