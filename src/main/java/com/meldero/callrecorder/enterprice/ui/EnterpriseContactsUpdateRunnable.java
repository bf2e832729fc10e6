/*
 * Runnable that carries the selected and pending contact lists to the static callSuperShowContacts
 * with the picker, in that order. Any RuntimeException is logged under EnterpriseContactsPicker_
 * and dropped.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class EnterpriseContactsUpdateRunnable implements Runnable {
	final EnterpriseContactsPicker_ picker;
	final List selected;
	final List pending;
	EnterpriseContactsUpdateRunnable(EnterpriseContactsPicker_ picker,List selected, List pending) {
		this.picker = picker;
		this.selected = selected;
		this.pending = pending;
	}
	
	@Override
	public void run() {
		try {
			EnterpriseContactsPicker_.callSuperShowContacts(picker, selected, pending);
		} catch (RuntimeException e) {
			Log.e("EnterpriseContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}


}
