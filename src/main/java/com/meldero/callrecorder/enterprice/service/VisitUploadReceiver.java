package com.meldero.callrecorder.enterprice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.exception.UploadUnderWifiOnlyException;
import com.meldero.callrecorder.enterprice.http.BindPhotoRequest;
import com.meldero.callrecorder.enterprice.http.BindRecordRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.JSONResponse;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitExHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.PhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.RecordInVisitHelper;

import java.io.File;

/**
 * On AppDelegate.startUploading with the visit flag (0x1000), off the main thread: uploads the
 * photos and recordings waiting (PhotoUploadReceiver, RecordUploadReceiver: with Wi-Fi-only upload
 * set, nothing is sent on another network), then binds the uploaded photos of posted visits to
 * their visit (status 3 once bound) and their uploaded recordings (the recording's upload row gets
 * the file name once bound). Each binding marks its link in tbl_visit_ex synchronized.
 */
public class VisitUploadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ((intent.getIntExtra("extra_upload_flags", 0) & 0x1000) != 0) {
			BackgroundExecutor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						uploadVisitAttachments();
					} catch (UploadUnderWifiOnlyException e) {
						Log.i("VisitUploadReceiver", e.getMessage());
					}
				}
			});
		}
	}

	static void uploadVisitAttachments() throws UploadUnderWifiOnlyException {
		AppDelegate app = AppDelegate.getInstance();
		PhotoUploadReceiver.uploadPhotos();
		IPhotoHelper photos = app.createPhotoHelper();
		IVisitExHelper links = app.createVisitExHelper();
		for (Object item : new PhotoInVisitHelper(app.getSqliteHelper()).getAllEntities()) {
			IPhotoInVisitHelper.PhotoInVisit photo = (IPhotoInVisitHelper.PhotoInVisit) item;
			if (TextUtils.isEmpty(photo.getVisitKey()) || photo.getStatus() != 2) continue;
			// The name the photo was uploaded under (FileUploadRequest's fname).
			photo.setFileName(new File(photo.getPath()).getName());
			JSONResponse response = (JSONResponse) new BindPhotoRequest(EnterpRequest.Mode.Release, photo,
					app.getSessionId(), app.getUid()).execute();
			if (response != null && response.isSuccess()) {
				IPhotoHelper.Photo stored = (IPhotoHelper.Photo) photos.getEntity(photo.getId());
				stored.setStatus(3);
				photos.updateEntity(photo.getId(), stored);
				links.markSynchronized(1, photo.getId());
			}
		}
		RecordUploadReceiver.uploadRecords(app);
		IRecordUploadHelper uploads = app.createRecordUploadHelper();
		for (Object item : new RecordInVisitHelper(app.getSqliteHelper()).getAllEntities()) {
			IRecordInVisitHelper.RecordInVisit record = (IRecordInVisitHelper.RecordInVisit) item;
			if (TextUtils.isEmpty(record.getVisitKey()) || record.getFileName() != null) continue;
			// The upload row the live recording wrote; RecordUploadReceiver finishes it with the file.
			IRecordUploadHelper.EnterpriceUploadInfo info = uploads.getEntityByRecordId(record.getId());
			if (info.getStatus() != 1) continue;
			record.setFileName(new File(record.getFile()).getName());
			JSONResponse bound = (JSONResponse) new BindRecordRequest(EnterpRequest.Mode.Release, record,
					app.getSessionId(), app.getUid()).execute();
			if (bound != null && bound.isSuccess()) {
				info.setUploadPath(record.getFileName());
				uploads.updateEntity(info.getId(), info);
				links.markSynchronized(0, record.getId());
			}
		}
	}
}
