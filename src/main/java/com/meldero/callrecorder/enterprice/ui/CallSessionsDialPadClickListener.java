/*
 * Click listener that holds only a FragmentCallSessions_ reference, so clicks on any view it is
 * set on reach the fragment.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class CallSessionsDialPadClickListener implements View.OnClickListener {

	/**
	 * Strong reference: the fragment stays reachable while a view holds this listener.
	 */
	final FragmentCallSessions_ fragment;
	CallSessionsDialPadClickListener(FragmentCallSessions_ fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// A click calls openDiaPad on the fragment; the view argument is ignored.
		fragment.openDiaPad();
	}

}
