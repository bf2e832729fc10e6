/*
 * Shows dialog menu entries: each ItemDialogMenu's label is written into the menu_label TextView
 * of an item_dialog_menu row.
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

public class ListViewDialogAdapter extends ArrayAdapter {
    public ListViewDialogAdapter(Context context, int resource, List objects) {
        // The caller's resource id is handed to the base class, but getView always inflates
        // item_dialog_menu, so that id does not choose the row layout here.
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_menu, null);
        ((TextView)convertView.findViewById(R.id.menu_label)).setText( ((ListViewDialogAdapter.ItemDialogMenu)getItem(position)).getLabel());
        return convertView;
    }

    /**
     * A fixed menu entry that carries only its label text.
     */
    public static class ItemDialogMenu {
        private String label;
        public ItemDialogMenu(String label){
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
