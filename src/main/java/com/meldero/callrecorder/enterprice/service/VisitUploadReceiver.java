package com.meldero.callrecorder.enterprice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.BindPhotoRequest;
import com.meldero.callrecorder.enterprice.http.BindRecordRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.FileUploadRequest;
import com.meldero.callrecorder.enterprice.http.JSONResponse;
import com.meldero.callrecorder.enterprice.http.UploadResponse;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordUploadHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.PhotoInVisitHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.RecordInVisitHelper;

import java.io.File;
import java.io.IOException;

/**
 * On AppDelegate.startUploading with the visit flag (0x1000), off the main thread: binds the
 * uploaded photos of posted visits to their visit (status 3 once bound), and uploads and binds
 * their recordings (an upload row marks a recording done).
 */
public class VisitUploadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ((intent.getIntExtra("extra_upload_flags", 0) & 0x1000) != 0) {
			BackgroundExecutor.execute(new Runnable() {
				@Override
				public void run() {
					uploadVisitAttachments();
				}
			});
		}
	}

	static void uploadVisitAttachments() {
		AppDelegate app = AppDelegate.getInstance();
		PhotoUploadReceiver.uploadPhotos();
		IPhotoHelper photos = app.createPhotoHelper();
		for (Object item : new PhotoInVisitHelper(app.getSqliteHelper()).getAllEntities()) {
			IPhotoInVisitHelper.PhotoInVisit photo = (IPhotoInVisitHelper.PhotoInVisit) item;
			if (TextUtils.isEmpty(photo.getVisitName()) || photo.getStatus() != 2) continue;
			// The name the photo was uploaded under (FileUploadRequest's fname).
			photo.setVisitUrl(new File(photo.getPath()).getName());
			JSONResponse response = (JSONResponse) new BindPhotoRequest(EnterpRequest.Mode.Release, photo,
					app.getSessionId(), app.getUid()).execute();
			if (response != null && response.isSuccess()) {
				IPhotoHelper.Photo stored = (IPhotoHelper.Photo) photos.getEntity(photo.getId());
				stored.setStatus(3);
				photos.updateEntity(photo.getId(), stored);
			}
		}
		IRecordUploadHelper uploads = app.createRecordUploadHelper();
		for (Object item : new RecordInVisitHelper(app.getSqliteHelper()).getAllEntities()) {
			IRecordInVisitHelper.RecordInVisit record = (IRecordInVisitHelper.RecordInVisit) item;
			if (TextUtils.isEmpty(record.getVisitUrl()) || record.getVisitName() != null) continue;
			try {
				UploadResponse uploaded = new FileUploadRequest(EnterpRequest.Mode.Release, app.getSessionId(), "record",
						record.getFile(), record.getSignature()).getResponse();
				if (uploaded == null || !uploaded.isSuccess()) continue;
				record.setVisitName(new File(record.getFile()).getName());
				new BindRecordRequest(EnterpRequest.Mode.Release, record, app.getSessionId(), app.getUid()).execute();
				IRecordUploadHelper.EnterpriceUploadInfo info = new IRecordUploadHelper.EnterpriceUploadInfo();
				info.setRecordId(record.getId());
				info.setUploadPath(record.getVisitName());
				info.setStatus(1);
				uploads.insertEntity(info);
			} catch (IOException e) {
				Log.e("VisitUploadReceiver", "cannot read " + record.getFile(), e);
			}
		}
	}
}
