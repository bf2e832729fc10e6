package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Runs callSuperDeleteSelectedItems on the management screen and logs any runtime exception rather than
 * rethrowing it.
 */
class  ActivityRecordRefreshRunnable  implements Runnable {
	final ActicityRecordManagement_ management;
	ActivityRecordRefreshRunnable(ActicityRecordManagement_ recordManagement) {
			this.management = recordManagement;
	}

	@Override
	public void run() {
		try {
			management.callSuperDeleteSelectedItems();
		} catch (RuntimeException e) {
			Log.e("ActicityRecordManagement_",	"A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
