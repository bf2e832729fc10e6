/*
 * Shows contact suggestions, each an IContactsHelper.NameNumberTypePair wrapped in an ItemPerson.
 * getView inflates a row only when none is recycled and caches its three TextViews in a
 * NumberMatchViewHolder kept as the tag. It then writes the pair's name and number into the first
 * two views.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

import java.util.List;

/**
 * Contacts whose name or number matches the typed text: name, number and where it matched.
 */
public class CallSessionNumberMatchAdapter extends ArrayAdapter<CallSessionNumberMatchAdapter.ItemPerson> {

    public CallSessionNumberMatchAdapter(Context context, List<ItemPerson> objects) {
        super(context, R.layout.person_item, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NumberMatchViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters from person_item are
            // not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.person_item, null);
            holder = new NumberMatchViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.display_name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.number);
            holder.detailView = (TextView) convertView.findViewById(R.id.where_type);
            convertView.setTag(holder);
        } else {
            holder = (NumberMatchViewHolder) convertView.getTag();
        }
        IContactsHelper.NameNumberTypePair pair = getItem(position).getContactPair();
        holder.titleView.setText(pair.getName());
        holder.subtitleView.setText(pair.getNumber());
        // The third line is always this one string resource, and the pair's type is not read here.
        holder.detailView.setText(R.string.call_session_match_contact);
        return convertView;
    }

    public static class ItemPerson {
        /**
         * The pair is kept as given and returned by getContactPair without copying.
         */
        private final IContactsHelper.NameNumberTypePair contactPair;

        public ItemPerson(IContactsHelper.NameNumberTypePair contactPair) {
            this.contactPair = contactPair;
        }

        public IContactsHelper.NameNumberTypePair getContactPair() {
            return contactPair;
        }
    }
}
