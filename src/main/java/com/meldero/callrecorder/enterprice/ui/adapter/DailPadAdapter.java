/*
 * Lays out dial pad keys. Each ItemDailPad holds a key's main text and its letters, and getView
 * writes both into a num_item row.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.R;

import java.util.List;

/**
 * The twelve dial pad keys: a digit or symbol with its letters.
 */
public class DailPadAdapter extends ArrayAdapter<DailPadAdapter.ItemDailPad> {

    public DailPadAdapter(Context context, List<ItemDailPad> objects) {
        super(context, R.layout.num_item, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused as they are, and with no holder cached both TextViews are
            // looked up on every call. Inflating with a null parent drops the layout's root
            // parameters.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.num_item, null);
        }
        ItemDailPad item = getItem(position);
        ((TextView) convertView.findViewById(R.id.key_value)).setText(item.getValue());
        ((TextView) convertView.findViewById(R.id.key_letters)).setText(item.getLetters());
        return convertView;
    }

    /**
     * The key description is immutable, and a null letters value leaves the second TextView empty.
     */
    public static class ItemDailPad {
        private final String value;
        private final String letters;

        public ItemDailPad(String value, String letters) {
            this.value = value;
            this.letters = letters;
        }

        public String getValue() {
            return value;
        }

        public String getLetters() {
            return letters;
        }
    }
}
