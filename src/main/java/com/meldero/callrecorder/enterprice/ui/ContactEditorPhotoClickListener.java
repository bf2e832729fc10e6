/*
 * On each click, starts a photo pick for the contact editor and routes the selector's results to a
 * progress listener that reaches the activity through this object.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

import com.meldero.callrecorder.enterprice.ui.selector.PhotoSelector;

final class ContactEditorPhotoClickListener implements View.OnClickListener
{
	final ActivityContactEditor activity;

	ContactEditorPhotoClickListener(ActivityContactEditor activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Each click stores a new PhotoSelector on the activity, replacing the previous one, and
		// uses the clicked view's current width and height as the size.
		activity.photoSelector = new PhotoSelector(activity.getSelf(), false);
		activity.photoSelector.setSize(view.getWidth(), view.getHeight());
		activity.photoSelector.setListener(new ContactEditorPhotoProgressListener(this));
		activity.photoSelector.launch();
	}

}
