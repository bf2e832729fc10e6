/*
 * Base ArrayAdapter that adds an edit-mode flag and keeps a selection flag on each BaseItem.
 * Changing either one through this class calls notifyDataSetChanged so the list redraws.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows that can be selected while the adapter is in edit mode.
 */
public class EditModeAdapter<T extends EditModeAdapter.BaseItem> extends ArrayAdapter<T> {
    private boolean editMode;

    public EditModeAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position throws from getItem before anything changes.
     */
    public void toggleItem(int position) {
        T item = getItem(position);
        item.setSelected(!item.isSelected());
        notifyDataSetChanged();
    }

    public static class BaseItem {
        /**
         * The flag starts false and lives on the item, so it survives any adapter rebuilt around
         * the same items.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
