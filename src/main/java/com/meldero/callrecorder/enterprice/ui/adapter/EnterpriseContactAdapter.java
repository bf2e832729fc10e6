/*
 * Renders each ItemEnterpriseContact as a row showing name, number, a photo requested from the
 * injected IContactsPhotoLoader, and a status icon picked from the contact's sync state. A row
 * inflated here gets an EnterpriseContactViewHolder. That holder is stored as the view's tag and
 * read back when the list hands the row in again for reuse.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.meldero.callrecorder.R;
import com.meldero.callrecorder.enterprice.tools.IContactsPhotoLoader;

import java.util.List;

public class EnterpriseContactAdapter extends ArrayAdapter {
    /**
     * Set by the constructor and used for every row; getView calls it without a null check, so it
     * must be non-null.
     */
    private IContactsPhotoLoader photoLoader;

    public EnterpriseContactAdapter(Context context, List objects, IContactsPhotoLoader loader) {
        // The layout and TextView ids go to the base class, but the getView override below does
        // all the binding itself.
        super(context, R.layout.item_enterprise_contact, R.id.tv_contactName, objects);
        photoLoader = loader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EnterpriseContactViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and a
        // new holder is built around it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_enterprise_contact, null);
            holder = new EnterpriseContactViewHolder(this, convertView);
        } else
            holder = (EnterpriseContactViewHolder) convertView.getTag();
        final ItemEnterpriseContact item = (ItemEnterpriseContact) getItem(position);
        holder.nameView.setText(item.getContact().getName());
        holder.numberView.setText(item.getContact().getNumber());
        photoLoader.loadPhoto(item.getContact().getId(), holder.avatarView, R.drawable.anytime_call_contact_avatar);
        // Only the exact string "done" selects k_yq. Any other sync state, including "Done" in
        // another case, selects k_wsy.
        if(item.getContact().getSyncState().equals("done"))
            holder.statusView.setImageResource(R.drawable.k_yq);
        else
            holder.statusView.setImageResource(R.drawable.k_wsy);
        // The tag is set on every bind, so a freshly inflated row carries its holder the next time
        // it is recycled.
        convertView.setTag(holder);
        return convertView;
    }
}
