package com.meldero.callrecorder.enterprice.ui.selector;

/**
 * Receives the chosen attachment's id and path, plus start, error and cancel events.
 */
public interface AttachmentSelector$OnAttacmentSelectedCallback {

	public void onAttachmentSelected(long id, String path);
	public void onStarted();
	public void onError(int code);
	public void onCancelled();
	
	
}
