/*
 * Displays photo thumbnails with an upload status line and, in selection mode, a tag box for each
 * photo. Selection is stored on each Photo in its deleted flag: selectAll, onClick and
 * getSelectedPhotos all read or write that flag. setSelectionMode(false) clears the flag on every
 * item. Decoded thumbnails are kept in bitmapCache, keyed by file path, so a path that decodes
 * successfully is decoded only once.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper.Photo;

public class PhotosAdapter extends ArrayAdapter implements View.OnClickListener {
	/**
	 * Decides whether getView shows the tag box; it is changed only through setSelectionMode.
	 */
	private boolean selectionMode;

	/**
	 * Maps a thumbnail path to its decoded Bitmap. Entries are only ever added within this class,
	 * and the map is also public.
	 */
	public Map bitmapCache = new HashMap();

	public Map getBitmapCache() {
		return bitmapCache;
	}

	public PhotosAdapter(Context context, List objects) {
		super(context, R.layout.item_photos, objects);
	}

	/**
	 * Sets the deleted flag of every item to the given value, then redraws once.
	 */
	public void selectAll(boolean select) {
		final int n = getCount();
		for (int i = 0; i < n; ++i) {
			PhotosAdapter.ItemPhoto item = (PhotosAdapter.ItemPhoto) getItem(i);
			item.getPhoto().setDeleted(select);
		}
		notifyDataSetChanged();
	}

	public void setSelectionMode(boolean flag) {
		this.selectionMode = flag;
		// Turning selection mode off also unselects every photo, so a later getSelectedPhotos
		// returns an empty list.
		if (flag == false) {
			selectAll(false);
		}
		notifyDataSetChanged();
	}

	public boolean isSelectionMode() {
		return selectionMode;
	}

	/**
	 * Returns the ItemPhoto wrappers whose photo has the deleted flag set, in adapter order, not
	 * the Photo objects themselves.
	 */
	public List getSelectedPhotos() {
		List list = new ArrayList();
		final int n = getCount();
		for (int i = 0; i < n; ++i) {
			PhotosAdapter.ItemPhoto item = (PhotosAdapter.ItemPhoto) getItem(i);
			if (item.getPhoto().isDeleted())
				list.add(item);
		}
		return list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_photos, null);
		}
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.photo_image);
		TextView statusView = (TextView) convertView
				.findViewById(R.id.photo_status);
		ImageView tagBox = (ImageView) convertView.findViewById(R.id.photo_tag);
		// onClick reads the item back from the clicked view's tag, so the view passed to onClick
		// must be this box or another view tagged with an ItemPhoto.
		tagBox.setTag(getItem(position));
		if (selectionMode) {
			tagBox.setSelected(((PhotosAdapter.ItemPhoto) getItem(position)).getPhoto()
					.isDeleted());
			tagBox.setVisibility(View.VISIBLE);
		} else
			tagBox.setVisibility(View.INVISIBLE);
		PhotosAdapter.ItemPhoto item = (PhotosAdapter.ItemPhoto) getItem(position);
		// The placeholder is set first, so a recycled row does not keep showing the previous photo
		// when the new one is missing or fails to decode.
		imageView.setImageResource(R.drawable.i_zwtp);
		if (item != null) {
			String path = item.getPhoto().getThumbnail();
			// On a cache miss, the file is decoded on the calling thread and cached only if
			// decoding succeeded, so a path that fails is tried again on every bind.
			Bitmap bm = (Bitmap) bitmapCache.get(path);
			if (bm == null) {
				bm = BitmapFactory.decodeFile(path);
				if (bm != null)
					bitmapCache.put(path, bm);
			}
			if (bm != null) {
				imageView.setImageBitmap(bm);
				// Status 0, 1 and 2 map to the waiting, uploading and done texts; any other value
				// makes getView throw a RuntimeException.
				switch (item.getPhoto().getStatus()) {
				case 0:
					statusView.setText(R.string.txt_waiting_upload);
					break;
				case 1:
					statusView.setText(R.string.txt_uploading);
					break;
				case 2:
					statusView.setText(R.string.txt_upload_done);
					break;
				default:
					throw new RuntimeException("unknown upload state "
							+ item.getPhoto().getStatus());
				}
			} else {
				// A thumbnail that cannot be decoded shows the not-saved text, whatever its upload
				// status is.
				statusView.setText(R.string.txt_not_saved);
			}
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		PhotosAdapter.ItemPhoto item = (PhotosAdapter.ItemPhoto) v.getTag();
		// Flips the deleted flag, for example from false to true, and redraws so the tag box shows
		// the new state.
		item.getPhoto().setDeleted(item.getPhoto().isDeleted() ? false : true);
		notifyDataSetChanged();
	}

    public static class ItemPhoto {
        IPhotoHelper.Photo photo;
        public ItemPhoto(IPhotoHelper.Photo photo) {
            this.photo = photo;
        }

        public IPhotoHelper.Photo getPhoto() {
            return photo;
        }
    }
}
