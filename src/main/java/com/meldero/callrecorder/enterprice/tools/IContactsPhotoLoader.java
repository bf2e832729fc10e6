/*
 * Contract for showing a contact photo in an ImageView by id or by phone number with a placeholder
 * resource, and for releasing a cached photo.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.widget.ImageView;

public interface IContactsPhotoLoader {

	public void loadPhoto(long photoId, ImageView imageView, int placeHolderResId);
	
	public void loadPhotoByNumber(String phoneNumber, ImageView imageView, int placeHolderResId);
	
	public void clearPhoto(long photoId);
}
