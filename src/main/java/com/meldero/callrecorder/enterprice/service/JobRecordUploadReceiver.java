/*
 * Uploads job records one request each, in the order getAllRecords gives, which is newest first. A
 * failed request leaves the status unchanged, so the next upload broadcast retries that record.
 * The request is sent directly, without the relogin wrapper that EntityUploader uses.
 */
package com.meldero.callrecorder.enterprice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.JSONResponse;
import com.meldero.callrecorder.enterprice.http.UploadJobRecordRequest;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;

/**
 * On AppDelegate.startUploading with the job record flag (0x100000), uploads the job records not
 * yet synchronised, off the main thread; each one the server takes gets status 1, then
 * JOB_RECORD_CHANGED is broadcast.
 */
public class JobRecordUploadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A bitwise test: a flags value of 0x100001 passes, while 0x000001 or a missing extra
		// (default 0) does not.
		if ((intent.getIntExtra("extra_upload_flags", 0) & 0x100000) != 0) {
			BackgroundExecutor.execute(new Runnable() {
				@Override
				public void run() {
					uploadJobRecords();
				}
			});
		}
	}

	/**
	 * Runs synchronously and blocks on each request. The broadcast at the end is sent even when
	 * every record already had status 1 or every request failed.
	 */
	static void uploadJobRecords() {
		AppDelegate app = AppDelegate.getInstance();
		IJobRecordHelper helper = app.createJobRecordHelper();
		for (Object item : helper.getAllRecords()) {
			IJobRecordHelper.JobRecord record = (IJobRecordHelper.JobRecord) item;
			if (record.getStatus() == 1) {
				continue;
			}
			UploadJobRecordRequest request = new UploadJobRecordRequest(EnterpRequest.Mode.Release, record);
			request.setSessionId(app.getSessionId());
			JSONResponse response = (JSONResponse) request.execute();
			if (response != null && response.isSuccess()) {
				record.setStatus(1);
				helper.updateEntity(record.getId(), record);
			}
		}
		app.sendBroadcastAction("com.meldero.action.JOB_RECORD_CHANGED");
	}
}
