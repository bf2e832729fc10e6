/*
 * Carries one contact-photo request, and later its loaded bitmap, between the loader and a
 * PhotoLoadTask.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.graphics.Bitmap;
import android.widget.ImageView;

class PhotoLoadParams {
	long photoId;
	ImageView imageView;
	int placeholderResId;
	Bitmap bitmap;
	final SystemContactsPhotoLoader loader;

	PhotoLoadParams(SystemContactsPhotoLoader loader) {
		this.loader = loader;
	}
}
