/*
 * Looks up phone rows in the contacts provider and shows each match's name and number.
 * findByNumber, findByName and prompts are package-visible for SearchPromptFilter, which getFilter
 * creates. getCount, getItem and getView read whatever list is currently in prompts.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.meldero.callrecorder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions while an SMS recipient is typed: the phone numbers of the phone's contacts whose
 * number or name holds the text. SearchPromptFilter fills prompts.
 */
public class SearchPromptAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * This is a raw List of SearchPromptItem, and null means no search has run yet, which counts
     * as empty.
     */
    List prompts;

    public SearchPromptAdapter(Context context) {
        this.context = context;
    }

    List findByNumber(String number) {
        return find(Phone.NUMBER + " like ?", number);
    }

    List findByName(String name) {
        return find(Phone.DISPLAY_NAME + " like ?", name);
    }

    private List find(String selection, String text) {
        List<SearchPromptItem> items = new ArrayList<SearchPromptItem>();
        // The text is wrapped in percent signs for a LIKE on the given column, so 555 becomes
        // %555%. Results come back as name and number, sorted by display name.
        Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, selection, new String[] { "%" + text + "%" },
                Phone.DISPLAY_NAME);
        // The provider can return a null cursor, and then the result is an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order, so 0 is the name and 1 is the
                    // number.
                    items.add(new SearchPromptItem(cursor.getString(0), cursor.getString(1)));
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return items;
    }

    @Override
    public int getCount() {
        return prompts == null ? 0 : prompts.size();
    }

    @Override
    public Object getItem(int position) {
        // The list asks for items only below getCount, so a null prompts, which counts as zero
        // rows, is never indexed.
        return prompts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across different results.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchPromptViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_prompt, parent, false);
            holder = new SearchPromptViewHolder(this, (TextView) convertView.findViewById(R.id.tv_name),
                    (TextView) convertView.findViewById(R.id.tv_number));
            convertView.setTag(holder);
        } else {
            holder = (SearchPromptViewHolder) convertView.getTag();
        }
        SearchPromptItem item = (SearchPromptItem) getItem(position);
        holder.titleView.setText(item.getName());
        holder.subtitleView.setText(item.getNumber());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new SearchPromptFilter(this);
    }

    public static class SearchPromptItem {
        private final String name;
        private final String number;

        public SearchPromptItem(String name, String number) {
            this.name = name;
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        /** What the recipient field shows for a chosen suggestion. */
        @Override
        public String toString() {
            // Only the number is returned, and the name plays no part in this text.
            return number;
        }
    }
}
