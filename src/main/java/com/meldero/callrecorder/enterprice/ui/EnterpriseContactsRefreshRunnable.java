/*
 * Runnable that calls the static callSuperLoadData with the captured picker and logs any
 * RuntimeException under the EnterpriseContactsPicker_ tag instead of rethrowing it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class EnterpriseContactsRefreshRunnable implements Runnable {
	final EnterpriseContactsPicker_ picker;
	EnterpriseContactsRefreshRunnable(EnterpriseContactsPicker_ picker) {
		this.picker = picker;
	}
	
	@Override
	public void run() {
		try {
			EnterpriseContactsPicker_.callSuperLoadData(picker);
		} catch (RuntimeException e) {
			Log.e("EnterpriseContactsPicker_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}


}
