package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.garrezo.lib.callrecorder.RecordConfig;

/**
 * Passes both configs to callSuperOnDataReady in constructor order. A runtime exception is logged
 * under the management tag and dropped.
 */
class  ActivityRecordUpdateRunnable  implements Runnable {
	final RecordConfig firstRecord;
	final RecordConfig secondRecord;
	final ActicityRecordManagement_ management;
	ActivityRecordUpdateRunnable(ActicityRecordManagement_ management, RecordConfig firstRecord,RecordConfig secondRecord) {
		this.management = management;
		this.firstRecord = firstRecord;
		this.secondRecord = secondRecord;
	}

	@Override
	public void run() {
		try {
			management.callSuperOnDataReady(firstRecord,secondRecord);
		} catch (RuntimeException e) {
			Log.e("ActicityRecordManagement_",	"A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
