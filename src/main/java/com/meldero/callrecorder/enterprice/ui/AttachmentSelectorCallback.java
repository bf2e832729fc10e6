/*
 * Receives the outcome of an attachment selection and updates the visit screen. The position field
 * picks the behaviour: slot 0 drives a progress dialog and, on error -2, offers a dialog whose
 * buttons retry locating or continue without a location; slot 1 marks new items with the record
 * icon. A successful selection adds a new ItemAttachment to the adapter and then closes the
 * progress dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;
import com.meldero.callrecorder.enterprice.ui.selector.AttachmentSelector;
import com.meldero.callrecorder.enterprice.ui.selector.AttachmentSelector.OnAttacmentSelectedCallback;
import com.meldero.callrecorder.enterprise2.R;

class AttachmentSelectorCallback implements OnAttacmentSelectedCallback
{
	final ActivityVisit activity;
	final int position;
	final AttachmentSelector selector;
	final AttachmentAdapter adapter;

	AttachmentSelectorCallback(ActivityVisit activity, int position, AttachmentSelector selector, AttachmentAdapter adapter)
	{
		this.activity = activity;
		this.position = position;
		this.selector = selector;
		this.adapter = adapter;
	}

	@Override
	public void onCancelled()
	{
		// For slot 0, a cancel switches the progress text to the please-wait message rather than
		// closing it; other slots ignore the cancel.
		if (position == 0)
		{
			this.activity.showProgress(R.string.attachment_please_wait);
		}
	}

	@Override
	public void onError(int errorCode)
	{
		activity.dismissProgress();
		// Progress is dismissed for every error code. Only slot 0 with code -2 gets the follow-up
		// dialog, and its button listeners receive this callback.
		if (position == 0 && errorCode == -2)
		{
			new CGCustomDialog.Builder(activity.getSelf())
			.setMessage(R.string.attachment_no_location)
			.setPositiveButton(R.string.attachment_without_location, new PhotoSelectorNoLocationListener(this))
			.setNegativeButton(R.string.attachment_locate_again, new PhotoSelectorRetryLocationListener(this))
			.create().show();
		}
	}

	@Override
	public void onAttachmentSelected(long attachmentId, String path)
	{
		ItemAttachment item = new ItemAttachment();
		item.setPhotoId(attachmentId);
		item.setPath(path);
		// The slot number doubles as the item's status, so a selection in slot 1 yields status 1
		// plus the record icon.
		item.setStatus(position);
		if (position == 1)
		{
			item.setImageResId(R.drawable.icon_visit_record);
		}

		adapter.insertItem(item);

		activity.dismissProgress();
	}

	@Override
	public void onStarted()
	{
		if (position == 0)
		{
			// Only slot 0 shows the locating message when selection starts.
			activity.showProgress(R.string.attachment_locating);
		}
	}
}
