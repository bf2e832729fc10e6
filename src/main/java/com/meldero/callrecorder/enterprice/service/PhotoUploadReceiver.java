package com.meldero.callrecorder.enterprice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.exception.UploadUnderWifiOnlyException;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.FileUploadRequest;
import com.meldero.callrecorder.enterprice.http.UploadResponse;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;

import java.io.IOException;

/**
 * On AppDelegate.startUploading with the photo flag (0x10000), uploads the photos not yet done
 * with their signatures, off the main thread; each one the server takes gets status 2. With
 * Wi-Fi-only upload set, nothing is sent on another network.
 */
public class PhotoUploadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ((intent.getIntExtra("extra_upload_flags", 0) & 0x10000) != 0) {
			BackgroundExecutor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						uploadPhotos();
					} catch (UploadUnderWifiOnlyException e) {
						Log.i("PhotoUploadReceiver", e.getMessage());
					}
				}
			});
		}
	}

	static synchronized void uploadPhotos() throws UploadUnderWifiOnlyException {
		AppDelegate app = AppDelegate.getInstance();
		RecordUploadReceiver.checkWifiOnly(app, "photos wait for Wi-Fi");
		IPhotoHelper helper = app.createPhotoHelper();
		for (Object item : helper.getAllEntities()) {
			IPhotoHelper.Photo photo = (IPhotoHelper.Photo) item;
			if (photo.getStatus() >= 2) {
				continue;
			}
			try {
				UploadResponse response = new FileUploadRequest(EnterpRequest.Mode.Release, app.getSessionId(), "photo",
						photo.getPath(), photo.getSignature()).getResponse();
				if (response != null && response.isSuccess()) {
					photo.setUploadPosition(photo.getSize());
					photo.setStatus(2);
					helper.updateEntity(photo.getId(), photo);
				}
			} catch (IOException e) {
				Log.e("PhotoUploadReceiver", "cannot read " + photo.getPath(), e);
			}
		}
	}
}
