/*
 * Lists apps found by detection. The caller supplies the view ids for the icon and name, and the
 * action button uses a fixed id. getView creates a DetectedSoftwareViewHolder only when inflating
 * and reads it back from the tag afterwards. It then binds the icon, the label and a click that
 * opens the platform's application details screen for the row's package. ItemDetectedSoftware
 * writes icon, name and package to a Parcel in that order, and DetectedSoftwareCreator must read
 * them back in the same order.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprise2.R;

import java.util.List;

/** Installed apps found by the automatic detection; each row's button opens the app's system settings. */
public class DetectedSoftwareAdapter extends ArrayAdapter<DetectedSoftwareAdapter.ItemDetectedSoftware> {

	private final int iconViewId;
	private final int nameViewId;

	public DetectedSoftwareAdapter(Context context, int iconViewId, int nameViewId, List<ItemDetectedSoftware> items) {
		super(context, R.layout.item_detected_software, items);
		this.iconViewId = iconViewId;
		this.nameViewId = nameViewId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_detected_software, parent, false);
			convertView.setTag(new DetectedSoftwareViewHolder(this, (ImageView) convertView.findViewById(iconViewId),
					(TextView) convertView.findViewById(nameViewId), (Button) convertView.findViewById(R.id.btn_to_set)));
		}
		DetectedSoftwareViewHolder holder = (DetectedSoftwareViewHolder) convertView.getTag();
		final ItemDetectedSoftware item = getItem(position);
		holder.iconView.setImageBitmap(item.icon);
		holder.nameView.setText(item.name);
		// A fresh listener replaces the recycled one on each bind, so the button always targets
		// the current item, which is captured as final.
		holder.actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The data URI is the package: prefix followed by the package name, which the
				// details screen uses to pick the app.
				getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.parse("package:" + item.packageName)));
			}
		});
		return convertView;
	}

	/** One detected app: its icon, label and package. */
	public static class ItemDetectedSoftware implements Parcelable {
		public static final Parcelable.Creator<ItemDetectedSoftware> CREATOR = new DetectedSoftwareCreator();

		public Bitmap icon;
		public String name;
		public String packageName;

		@Override
		public int describeContents() {
			// Zero means no special contents such as file descriptors are written.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The bitmap is written first and must be non-null, because writeToParcel is called on
			// it directly.
			icon.writeToParcel(dest, flags);
			dest.writeString(name);
			dest.writeString(packageName);
		}
	}
}
