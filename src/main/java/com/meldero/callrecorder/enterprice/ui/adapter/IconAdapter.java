/*
 * An ArrayAdapter that inflates item_icon rows and looks up the image and label views on every
 * bind instead of caching them in a holder. ItemIconData is the fixed value that each row reads.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.R;

import java.util.List;

/**
 * Each row shows the icon and label of one IconAdapter.ItemIconData.
 */
public class IconAdapter extends ArrayAdapter {
    public IconAdapter(Context context, List objects) {
        // Items must be ItemIconData instances, since getView casts each one to it.
        super(context, R.layout.item_icon, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_icon, null);
        // Views are found again on each call, so new and recycled rows take the same path.
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon_image);
        TextView label = (TextView) convertView.findViewById(R.id.icon_label);
        IconAdapter.ItemIconData item = (IconAdapter.ItemIconData) getItem(position);
        // The icon is applied as the view's background, not as its image source.
        icon.setBackgroundResource(item.getIconRes());
        label.setText(item.getLabel());
        return convertView;
    }

    /**
     * Holds an icon resource id and a label, both fixed at construction.
     */
    public static class ItemIconData {
        private int iconRes;
        private String label;
        public ItemIconData(int icon, String label) {
            this.iconRes = icon;
            this.label = label;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getLabel() {
            return label;
        }
    }
}
