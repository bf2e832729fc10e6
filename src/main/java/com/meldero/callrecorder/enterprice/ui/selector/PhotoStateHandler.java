package com.meldero.callrecorder.enterprice.ui.selector;

import android.os.Handler;
import android.os.Message;

import java.io.File;

// Combines the capture stage (what 1) and the location state (what 2)
// and reports to the callback once both are known.
class PhotoStateHandler extends Handler {

	PhotoStateHandler(PhotoAttachmentSelector attachmentSelector) {
		// 0 in either field means no message of that kind has arrived yet.
		locationState = 0;
		stage = 0;
		selector = attachmentSelector;
	}

	/**
	 * captureStatus is the capture stage and locationStatus the location state. Stage 3 reports
	 * onError(-1) and stage 2 reports onCancelled. Only at stage 1 is location checked: 2 gives
	 * onStarted, 3 gives onError(-2), and 1 saves the photo once; with no location yet (0) it waits.
	 */
	private void dispatchState(int locationStatus, int captureStatus) {
		if (captureStatus == 3) {
			if (selector.getCallback() != null)
				selector.getCallback().onError(-1);
		} else if (captureStatus == 2) {
			if (selector.getCallback() != null)
				selector.getCallback().onCancelled();
		} else if (captureStatus == 1) {
			if (locationStatus == 2) {
				if (selector.getCallback() != null)
					selector.getCallback().onStarted();
			} else if (locationStatus == 3) {
				if (selector.getCallback() != null)
					selector.getCallback().onError(-2);
			} else if (locationStatus == 1) {
				// Stage 0 again, so a later message does not save the same photo twice.
				stage = 0;
				long photoId = selector.savePhoto(photoPath, thumbnailPath, location);
				if (selector.getCallback() != null)
					selector.getCallback().onAttachmentSelected(photoId, thumbnailPath);
			}
		}
	}

	public void sendCancel() {
		Message message = new Message();
		message.what = 2;
		message.arg1 = 3;
		sendMessage(message);
	}

	public void sendLocation(LocationWrapper.LocationData data) {
		// The location is stored before posting, so the save triggered by this message uses it.
		location = data;
		Message message = new Message();
		message.what = 2;
		message.arg1 = 1;
		sendMessage(message);
	}

	public void sendImage(String medium, String mini) {
		// The paths are stored before posting so savePhoto and the cleanup branch can find them.
		photoPath = medium;
		thumbnailPath = mini;
		Message message = new Message();
		message.what = 1;
		message.arg1 = 1;
		sendMessage(message);
	}

	public void sendAccept() {
		Message message = new Message();
		message.what = 2;
		message.arg1 = 2;
		sendMessage(message);
	}

	public void sendCleanup() {
		Message message = new Message();
		message.what = 1;
		message.arg1 = 3;
		sendMessage(message);
	}

	public void sendProgress() {
		Message message = new Message();
		message.what = 1;
		message.arg1 = 2;
		sendMessage(message);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			stage = message.arg1;
			break;

		case 2:
			locationState = message.arg1;
			break;

		case 3:
			if (photoPath != null) {
				(new File(photoPath)).delete();
			}
			if (thumbnailPath != null)
				(new File(thumbnailPath)).delete();
			break;
		}
		// Runs after every message, so the outcome follows from the latest values of both. For
		// example, stage 1 arriving after location 1 saves the photo.
		dispatchState(locationState, stage);
	}

	private LocationWrapper.LocationData location;
	private int locationState;
	private int stage;
	private String photoPath;
	private String thumbnailPath;
	final PhotoAttachmentSelector selector;
}
