/*
 * Wraps a FileSelector and a selection callback: startSelection launches the selector, activity
 * results are passed on to handleResult, and subclasses report outcomes through the stored
 * OnAttacmentSelectedCallback.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.content.Intent;

public class AttachmentSelector {

	private AttachmentSelector.OnAttacmentSelectedCallback callback;
	private FileSelector fileSelector;
	
	public AttachmentSelector(FileSelector fs) {
		this.fileSelector=fs;
	}

	public void setCallback(AttachmentSelector.OnAttacmentSelectedCallback callback) {
		this.callback = callback;
	}

	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		return fileSelector.handleResult(requestCode, resultCode, data);
	}

	public FileSelector getFileSelector() {
		return fileSelector;
	}
	
	public AttachmentSelector.OnAttacmentSelectedCallback getCallback() {
		return callback;
	}
	
	public void startSelection() {
		fileSelector.launch();
	}


    /**
     * Photo selection reports onError(-1) for a failed capture and onError(-2) for a failed
     * location; the path in onAttachmentSelected is the thumbnail for photos and the record file
     * for records.
     */
    public interface OnAttacmentSelectedCallback {

    	public void onAttachmentSelected(long id, String path);
    	public void onStarted();
    	public void onError(int code);
    	public void onCancelled();


    }
}
