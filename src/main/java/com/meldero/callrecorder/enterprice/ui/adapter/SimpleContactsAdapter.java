/*
 * Lists contacts on top of ArrayAdapter, each with a check box and an import state. getView shows
 * either the check box or the state text, depending on edit mode and on whether the item is
 * excluded. Check changes from the rows come back through onCheckedChanged into setChecked.
 * getCheckedIds reads the selection, and setEditMode can drop excluded items from the list.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;
import com.meldero.callrecorder.enterprise2.R;

public class SimpleContactsAdapter extends ArrayAdapter<ItemPerson> implements
        CompoundButton.OnCheckedChangeListener {

    /**
     * In edit mode every row hides its check box and shows the state text only for checked items.
     */
    private boolean editMode;

    public SimpleContactsAdapter(Context context, List<ItemPerson> objects) {
        this(context, objects, false);
    }

    public SimpleContactsAdapter(Context context, List<ItemPerson> objects,
            boolean editMode) {
        // getView inflates the same layout id. R.id.person_name is the text view that ArrayAdapter
        // itself would fill.
        super(context, 2130903084,
                R.id.person_name, objects);
        this.editMode = editMode;
    }

    /**
     * Maps an import state to its string. Any state outside -2 to 4 throws, which makes getView
     * fail for that row.
     */
    private String getSyncStateText(int state) {
        Context ctx = getContext();
        switch (state) {
            case -2: {
                return ctx
                        .getString(R.string.import_state_duplicate);
            }
            case -1: {
                return ctx
                        .getString(R.string.import_state_failed);
            }
            case 0: {
                return ctx
                        .getString(R.string.import_state_waiting);
            }
            case 1: {
                return ctx
                        .getString(R.string.import_state_imported);
            }
            case 2: {
                return ctx
                        .getString(R.string.import_state_2);
            }
            case 3: {
                return ctx
                        .getString(R.string.import_state_3);
            }
            case 4: {
                return ctx.getString(R.string.import_state_4);
            }
            default:
                throw new RuntimeException("Unknown sync state " + state);
        }
    }

    private void applyCheckedState(ItemPerson item, boolean checkState,
            boolean notify) {
        item.setSelected(checkState);

        if (notify) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Collects the contact ids of selected items in list order, skipping excluded items even when
     * they are marked selected.
     */
    public List<Long> getCheckedIds() {
        int count = getCount();
        List<Long> ids = new ArrayList<Long>(count);

        for (int i = 0; i < count; i++) {
            ItemPerson item = getItem(i);
            if (isExcluded(item))
                continue;

            if (item.isSelected()) {
                ids.add(item.getContact().getId());
            }
        }

        return ids;
    }

    public void setChecked(ItemPerson item, boolean checked) {
        applyCheckedState(item, checked, true);
    }

    /**
     * Marks every item, excluded ones included, though getCheckedIds ignores those.
     */
    public void setAllChecked(boolean checked) {
        int count = getCount();

        for (int i = 0; i < count; i++) {
            ItemPerson item = getItem(i);
            setChecked(item, checked);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Switching the mode alone does not refresh the list. Only the removal path changes the data,
     * and it then refreshes the list once.
     */
    public void setEditMode(boolean editMode, boolean removeExcludedItems) {
        this.editMode = editMode;

        if (removeExcludedItems) {
            int count = getCount();
            // Pausing notifications keeps each remove from refreshing the list on its own.
            setNotifyOnChange(false);
            // c counts removals and shrinks the bound, and i-- keeps the index on the item that
            // slid into the removed slot. With [excluded A, B, C], A is removed at 0, then B and C
            // are checked at 0 and 1.
            for (int i = 0, c = 0; i < count - c; i++) {
                ItemPerson item = getItem(i);
                if (isExcluded(item)) {
                    remove(item);
                    c++;
                    i--;
                }
            }
            setNotifyOnChange(true);
            notifyDataSetChanged();
        }
    }

    // items in these two states cannot be checked
    protected boolean isExcluded(ItemPerson item) {
        return (item.getSyncState() == -2)
                || (item.getSyncState() == 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleContactsViewHolder holder = null;
        View view = convertView;

        // A fresh row gets a new holder. A recycled row must carry its holder as the tag, which
        // the end of getView ensures.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    2130903084, null);
            holder = new SimpleContactsViewHolder(this, view);
        } else {
            holder = (SimpleContactsViewHolder) view.getTag();
        }

        ItemPerson person = getItem(position);
        holder.nameView.setText(person.getContact().getDisplayName());
        holder.checkBox.setOnCheckedChangeListener(this);
        // The tag is set before setChecked, so a change fired on a recycled box updates the item
        // now shown, not the previous one.
        holder.checkBox.setTag(person);
        holder.checkBox.setChecked(person.isSelected());
        holder.avatarView.setVisibility(View.GONE);
        holder.syncStateView.setText(getSyncStateText(person.getSyncState()));

        if (editMode) {
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.syncStateView
                    .setVisibility(holder.checkBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Outside edit mode, excluded items (states -2 and 1) show their state text in place
            // of a check box, since they cannot be checked.
            if (isExcluded(person)) {
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.syncStateView.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.syncStateView.setVisibility(View.INVISIBLE);
            }

        }

        view.setTag(holder);
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The item comes from the tag set in getView, and setChecked then refreshes the list.
        ItemPerson person = (ItemPerson) buttonView.getTag();
        setChecked(person, isChecked);
    }
}
