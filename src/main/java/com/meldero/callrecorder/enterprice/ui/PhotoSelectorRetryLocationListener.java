/*
 * Dialog click handler that asks the callback's photo selector to fetch its location again and
 * then cancels the dialog. The selector is read from the callback at click time.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.selector.PhotoAttachmentSelector;

/**
 * Negative button of the error dialog. The callback's selector must be a PhotoAttachmentSelector,
 * or the cast throws.
 */
class PhotoSelectorRetryLocationListener implements DialogInterface.OnClickListener
{
	final AttachmentSelectorCallback callback;

	PhotoSelectorRetryLocationListener(AttachmentSelectorCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		((PhotoAttachmentSelector) callback.selector).refreshLocation();
		// Cancel runs after refreshLocation, so if the refresh throws, the dialog stays open.
		dialog.cancel();
	}
}
