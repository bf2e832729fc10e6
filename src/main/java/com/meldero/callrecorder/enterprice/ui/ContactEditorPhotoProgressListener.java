/*
 * Reacts to the stages of a contact photo pick. Accepting an image shows a progress message, and
 * cancelling shows a toast. Capturing an image decodes it, displays it, stores it as PNG through
 * the contacts helper and deletes the temporary files.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.tools.ImageDispose;
import com.meldero.callrecorder.enterprice.ui.selector.PhotoSelector;
import com.meldero.callrecorder.format.AppStateUtils;

import java.io.File;
import com.meldero.callrecorder.enterprise2.R;

final class ContactEditorPhotoProgressListener extends PhotoSelector.BaseImageProgressListener
{
	final ContactEditorPhotoClickListener editorClick;

	ContactEditorPhotoProgressListener(ContactEditorPhotoClickListener editorClick)
	{
		this.editorClick = editorClick;
	}

	@Override
	public void onCaptureCancelled()
	{
		editorClick.activity.showToast(R.string.contact_not_done);
	}

	@Override
	public void onImageCaptured(String resultUri, String processedUri)
	{
		// Closes the progress message shown in onImageAccepted before the bitmap work starts.
		editorClick.activity.dismissProgress();

		Bitmap bitmap = BitmapFactory.decodeFile(resultUri);
		editorClick.activity.photoView.setImageBitmap(bitmap);

		byte[] bytes = ImageDispose.toPngBytes(bitmap);
		// The result of updatePhoto is kept as the activity's changeAction. The photo loader's
		// entry for this contact is cleared next so the old image is not kept.
		editorClick.activity.changeAction = editorClick.activity.contactsHelper.updatePhoto(editorClick.activity.contactId, bytes);
		AppDelegate.getInstance().getContactsPhotoLoader().clearPhoto(editorClick.activity.contactId);

		// resultUri is deleted only when isAppInternalPath reports false for the activity, while
		// processedUri is deleted in every case.
		if (!AppStateUtils.isAppInternalPath(editorClick.activity.getSelf())) {
			new File(resultUri).delete();
		}
		new File(processedUri).delete();
	}

	@Override
	public void onImageAccepted()
	{
		editorClick.activity.showProgress(R.string.contact_photo_processing);
	}

}
