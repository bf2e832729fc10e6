package com.meldero.callrecorder.enterprice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.exception.UploadUnderWifiOnlyException;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.FileUploadRequest;
import com.meldero.callrecorder.enterprice.http.UploadResponse;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.CallUploader;
import java.io.IOException;
import java.util.Collections;

/**
 * On AppDelegate.startUploading with the record flag (0x1010), uploads the recordings waiting in
 * tbl_upload_record with their signatures, off the main thread, sends each uploaded one's call
 * details (CallUploader) and marks it uploaded. With Wi-Fi-only upload set, nothing is sent on
 * another network.
 */
public class RecordUploadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
		if ((intent.getIntExtra("extra_upload_flags", 0) & 0x1010) != 0) {
			BackgroundExecutor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						uploadRecords(context);
					} catch (UploadUnderWifiOnlyException e) {
						Log.i("RecordUploadReceiver", e.getMessage());
					}
				}
			});
		}
	}

	/** With Wi-Fi-only upload set and another network (or none) active, throws with the message. */
	static void checkWifiOnly(Context context, String message) throws UploadUnderWifiOnlyException {
		if (new CGSharedPreferenceImpl().isWifiUpload()) {
			NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
			if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI) {
				throw new UploadUnderWifiOnlyException(message);
			}
		}
	}

	static synchronized void uploadRecords(Context context) throws UploadUnderWifiOnlyException {
		checkWifiOnly(context, "recordings wait for Wi-Fi");
		AppDelegate app = AppDelegate.getInstance();
		IRecordUploadHelper uploads = app.createRecordUploadHelper();
		IRecordHelper records = app.createRecordHelper();
		ICallLogHelper callLogs = app.createCallLogHelper();
		for (Object item : uploads.getUnUploadedEntities()) {
			IRecordUploadHelper.EnterpriceUploadInfo upload = (IRecordUploadHelper.EnterpriceUploadInfo) item;
			IRecordHelper.EnterpriceCallRecord record = (IRecordHelper.EnterpriceCallRecord) records.getEntity(upload.getRecordId());
			try {
				UploadResponse response = new FileUploadRequest(EnterpRequest.Mode.Release, app.getSessionId(), "record",
						record.getFile(), record.getSignature()).getResponse();
				if (response != null && response.isSuccess()) {
					new CallUploader(app.getUid(), EnterpRequest.Mode.Release, callLogs.getAllEntities(),
							Collections.singletonList(record.getCallLogId())).upload();
					uploads.markUploaded(upload.getId());
				}
			} catch (IOException e) {
				Log.e("RecordUploadReceiver", "cannot read " + record.getFile(), e);
			}
		}
	}
}
