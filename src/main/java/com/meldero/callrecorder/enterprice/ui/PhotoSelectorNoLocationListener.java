/*
 * Dialog click handler that reads the selector from the callback at click time, not at
 * construction, and ignores the dialog and button index it is given.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.selector.PhotoAttachmentSelector;

/**
 * Positive button of the error dialog. This calls useNoLocation, and the selector must be a
 * PhotoAttachmentSelector.
 */
class PhotoSelectorNoLocationListener implements DialogInterface.OnClickListener
{
	final AttachmentSelectorCallback callback;

	PhotoSelectorNoLocationListener(AttachmentSelectorCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		((PhotoAttachmentSelector) callback.selector).useNoLocation();
	}
}
