/*
 * Loads a contact photo off the UI thread and then applies it to an ImageView. doInBackground
 * looks in the loader's shared cache under "photo_" plus the photo id, and on a miss loads the
 * photo and caches it. onPostExecute runs on the UI thread and sets the bitmap, or the
 * placeholder, only if the view's tag still equals that key.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

class PhotoLoadTask extends AsyncTask<PhotoLoadParams, Object, PhotoLoadParams> {
	
	final SystemContactsPhotoLoader loader;

	PhotoLoadTask(SystemContactsPhotoLoader loader) {
		this.loader = loader;
	}

	protected PhotoLoadParams loadPhotoInBackground(PhotoLoadParams... paramsArray) {
		PhotoLoadParams params = paramsArray[0];
		Bitmap loaded = null;
		String photoKey = "photo_" + params.photoId;
		if (loader.photoCache.containsKey(photoKey)) {
			loaded = (Bitmap) loader.photoCache.get(photoKey);
		} else {
			loaded = loader.loadContactPhoto(params.photoId);
			// A null result is cached too, so later requests for the same id find the key and show
			// the placeholder without trying to load again.
			loader.photoCache.put(photoKey, loaded);
		}
		
		params.bitmap = loaded;
		
		return params;
	}

	protected void applyPhoto(PhotoLoadParams params) {
		// The view's tag must be non-null, or toString() throws here.
		String currentTag = params.imageView.getTag().toString();
		String expected = "photo_" + params.photoId;
		
		//有可能是view被重用了 所以没对比到相等的键值。直接忽略~~
		if (TextUtils.equals(currentTag, expected)) {
			if (params.bitmap != null) {
				params.imageView.setImageBitmap(params.bitmap);
			} else {
				params.imageView.setImageResource(params.placeholderResId);
			}
		}
	}

	@Override
	protected PhotoLoadParams doInBackground(PhotoLoadParams... paramsArray) {
		return loadPhotoInBackground(paramsArray);
	}
	
	@Override
	protected void onPostExecute(PhotoLoadParams result) {
		applyPhoto(result);
	}
}
