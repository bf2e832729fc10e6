/*
 * Loads contact photos from the system contacts provider into ImageViews. loadPhotoByNumber
 * resolves a number to a contact id through PhoneLookup, or shows the placeholder when there is no
 * match. loadPhoto tags the view with "photo_<id>" and starts a PhotoLoadTask with the parameters.
 * The value named photoId is used as a contact id: loadPhotoByNumber passes one, and
 * loadContactPhoto appends it to the Contacts URI. clearPhoto recycles and drops the cache entry
 * stored under the same key.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SystemContactsPhotoLoader implements IContactsPhotoLoader {
	private Context context;
	/**
	 * Synchronized map from "photo_<id>" keys, matching the view tags, to Bitmaps.
	 */
	Map photoCache=Collections.synchronizedMap(new HashMap()); 
	
	public SystemContactsPhotoLoader(Context context) {
		super();
		this.context = context;
	}

	protected long getContactIdByNumber(String phoneNumber) {
    	Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
		String[] projection = {"_id"};
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		long contactId = 0;
		// Only the first matching row is used. With no match the id stays 0.
		if (cursor.moveToNext()) {
			contactId = cursor.getLong(0);
		}
		cursor.close();
		return contactId;
    }

	/**
	 * Returns null when the contact has no photo stream.
	 */
	public Bitmap loadContactPhoto(long photoId) {  
		Uri uri = ContentUris.withAppendedId(
		ContactsContract.Contacts.CONTENT_URI, photoId);  
		InputStream input = ContactsContract.Contacts  
		.openContactPhotoInputStream( context.getContentResolver(), uri);  
		if (input != null) {  
			return BitmapFactory.decodeStream(input);
		}  
		return null;  
	} 

	@Override
	public void loadPhoto(long photoId, ImageView imageView,
			int placeHolderResId) {
		PhotoLoadParams params = new PhotoLoadParams(this);
		params.photoId = photoId;
		params.imageView = imageView;
		params.placeholderResId = placeHolderResId;
		// A reused view's earlier task sees this tag no longer matches and leaves the view alone.
		imageView.setTag("photo_" + photoId);
		new PhotoLoadTask(this).execute(params);
	}

	@Override
	public void loadPhotoByNumber(String phoneNumber, ImageView imageView,
			int placeHolderResId) {
		// An id of 0 or less means no contact matched, so the placeholder is shown and no task
		// starts.
		if (getContactIdByNumber(phoneNumber) > 0) {
			loadPhoto(getContactIdByNumber(phoneNumber) , imageView, placeHolderResId);
		} else {
			imageView.setImageResource(placeHolderResId);
		}
		
	}

	@Override
	public void clearPhoto(long photoId) {
		String picKey="photo_"+photoId;
		Bitmap bitmap=(Bitmap) photoCache.get(picKey);
		// An already recycled bitmap is not recycled again, but its entry is removed either way.
		if(bitmap!=null&&!bitmap.isRecycled())
		{
			bitmap.recycle();
		}
		photoCache.remove(picKey);
	}

	
}
