/*
 * Runs when the user confirms the replace prompt. It stops and hides the activity's player, then
 * starts a new pick with the adapter, slot and selector captured at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

import com.meldero.callrecorder.enterprice.ui.adapter.AttachmentAdapter;
import com.meldero.callrecorder.enterprice.ui.selector.AttachmentSelector;

class AttachmentReplaceConfirmListener implements DialogInterface.OnClickListener
{
	final ActivityVisit activity;
	final AttachmentAdapter adapter;
	final int position;
	final AttachmentSelector selector;

	AttachmentReplaceConfirmListener(ActivityVisit activity, AttachmentAdapter adapter, int position, AttachmentSelector selector)
	{
		this.activity = activity;
		this.adapter = adapter;
		this.position = position;
		this.selector = selector;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

		// Release comes before hide, and both come before the pick, so no playback is left running
		// while a new attachment is chosen.
		activity.player.releasePlayer();
		activity.player.hidePlayer();

		activity.startAttachmentPick(adapter, position, selector);
	}
}
