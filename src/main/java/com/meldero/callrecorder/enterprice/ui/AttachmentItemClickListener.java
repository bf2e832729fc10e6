/*
 * Handles taps in the visit attachment list. If the adapter accepts the tapped item's path, the
 * tap goes to the activity's own click handling; otherwise, and only when editing is allowed, a
 * new attachment pick begins.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter.ItemAttachment;
import com.meldero.callrecorder.enterprice.ui.selector.RecordAttachmentSelector;

class AttachmentItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivityVisit activity;

	AttachmentItemClickListener(ActivityVisit activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The item is looked up in the activity's recordAdapter by position, not through parent,
		// so the list must be backed by that adapter.
		final ItemAttachment item = (ItemAttachment) activity.recordAdapter.getItem(position);
		if (activity.recordAdapter.hasValidPath(item))
		{
			activity.onAttachmentItemClick(parent, view, position);
		}
		else if (activity.canEdit)
		{
			// The selector is kept on the activity so it is still reachable after this call, and
			// the pick uses slot 1 rather than the tapped position.
			activity.attachmentSelector2 = new RecordAttachmentSelector(activity);
			activity.startAttachmentPick(activity.recordAdapter, 1, activity.attachmentSelector2);
		}
	}
}
