/*
 * Takes a photo and a location fix and stores them together as one photo record. The constructor
 * makes this object the listener of a non-cropping PhotoSelector and sets the thumbnail size;
 * startSelection starts locating before the camera opens. Camera events and location events both
 * become messages to PhotoStateHandler, which runs on the constructing thread. Once the capture
 * and the location have both succeeded, it calls savePhoto and then the attachment callback.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.PhotoFileSignature;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper.Photo;

import java.io.File;

public class PhotoAttachmentSelector extends AttachmentSelector implements
		PhotoSelector.OnProgressingImageListener {

	/**
	 * Package-private so PhotoLocationCallback can post location states to it.
	 */
	PhotoStateHandler resultHandler;
	private LocationWrapper locationWrapper;

	public PhotoAttachmentSelector(Activity activity, int width, int height) {
		super(new PhotoSelector(activity, false));
		resultHandler = new PhotoStateHandler(this);
		PhotoSelector photoSelector = (PhotoSelector) getFileSelector();
		photoSelector.setListener(this);
		photoSelector.setSize(width, height);
		locationWrapper = LocationWrapper.create(activity);
	}

	/**
	 * Needs a non-null locationData; the handler passes the one it stored in sendLocation. The
	 * signature gets the same time as the photo date, and the id of the inserted row is returned.
	 */
	long savePhoto(String medium, String mini, LocationWrapper.LocationData locationData) {
		IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
		String enkey = accountHelper.getToken("enkey");
		String uid = accountHelper.getToken("uid");
		String pwd = accountHelper.getToken("pwd");
		long timediff = accountHelper.getExpireTime("timediff");
		PhotoFileSignature signature = new PhotoFileSignature(enkey, uid, pwd,
				medium);
		IPhotoHelper.Photo photo = new IPhotoHelper.Photo();
		photo.setPath(medium);
		// lastIndexOf returns -1 when medium contains no "//", and the name is then the whole
		// path.
		photo.setName(medium.substring(medium.lastIndexOf("//") + 1,
				medium.length()));
		photo.setDate(System.currentTimeMillis());
		photo.setSize((new File(medium)).length());
		photo.setExt("jpg");
		photo.setThumbnail(mini);
		photo.setUploadPosition(0L);
		// Worked example: latitude 1.5 and longitude 2.0 give "1.5,2.0".
		photo.setLocation((new StringBuilder()).append(locationData.getLatitude())
				.append(",").append(locationData.getLongitude()).toString());
		photo.setAddress(locationData.getAddress());
		photo.setStatus(0);
		signature.setTookTime(photo.getDate());
		signature.setTimeDiff(timediff);
		photo.setSignature(signature.encodeBase64());
		return AppDelegate.getInstance().createPhotoHelper().insertEntity(photo);
	}
	
	private void requestLocation() {
		locationWrapper.setCallback(new PhotoLocationCallback(this));
		locationWrapper.startLocating();
	}

	@Override
	public void onCaptureCancelled() {
		resultHandler.sendCleanup();
	}

	/**
	 * The listener passes mini first while sendImage takes medium first, hence the swapped order.
	 */
	@Override
	public void onImageCaptured(String mini, String medium) {
		resultHandler.sendImage(medium, mini);
	}

	@Override
	public void onImageAccepted() {
		resultHandler.sendProgress();
	}

	/**
	 * Locating starts first, so a cached fix can be posted to the handler before the camera opens.
	 */
	@Override
	public void startSelection() {
		requestLocation();
		super.startSelection();
	}

	/**
	 * Posts location state 1 with -1 coordinates; once capture stage 1 is reached, savePhoto
	 * stores "-1.0,-1.0" and an empty address.
	 */
	public void useNoLocation() {
		LocationWrapper.LocationData locationData = new LocationWrapper.LocationData();
		locationData.setLatitude(-1D);
		locationData.setLongitude(-1D);
		locationData.setAddress("");
		resultHandler.sendLocation(locationData);
	}

	/**
	 * Each call installs a new PhotoLocationCallback; within the cache window, startLocating hands
	 * back the shared fix instead of making a new request.
	 */
	public void refreshLocation() {
		requestLocation();
	}
	
	
	
}
