/*
 * Lists visit records in an edit-mode list where only checkable items can be selected. getView
 * fills each row from the item's visit bundle, and shows a check box only in edit mode and only
 * for checkable items. Selection changes through the check boxes, toggleItem, selectAll, or
 * leaving edit mode. getCheckedItems returns the selected items in list order.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.List;
import com.meldero.callrecorder.enterprice.ui.SearchableObject;
import com.meldero.callrecorder.enterprise2.R;

public class VisitManagerAdapter extends EditModeAdapter<VisitManagerAdapter.ItemVisitManager>
        implements CompoundButton.OnCheckedChangeListener {

    public VisitManagerAdapter(Context context,
            int layout,
            List<VisitManagerAdapter.ItemVisitManager> objects) {
        super(context, layout, objects);
    }

    /**
     * Checkable and non-checkable items get different fixed drawables for the upload flag.
     */
    private int getCheckIconRes(VisitManagerAdapter.ItemVisitManager item) {
        return item.isCheckable() ? 2130837714
                : 2130837715;
    }

    /**
     * Non-checkable items keep their selection as it is; notify chooses whether the list
     * refreshes.
     */
    private void setAllItemsChecked(boolean checked, boolean notify) {

        int count = getCount();
        for (int i = 0; i < count; i++) {
            VisitManagerAdapter.ItemVisitManager item = getItem(i);
            if (item.isCheckable()) {
                item.setSelected(checked);
            }
        }

        if (notify)
            notifyDataSetChanged();
    }

    /**
     * Returns selected items in adapter order. The list is sized to the item count, its largest
     * possible size.
     */
    public List<VisitManagerAdapter.ItemVisitManager> getCheckedItems() {
        List<VisitManagerAdapter.ItemVisitManager> items = new ArrayList<VisitManagerAdapter.ItemVisitManager>(getCount());

        int count = getCount();
        for (int i = 0; i < count; i++) {
            VisitManagerAdapter.ItemVisitManager item = getItem(i);
            if (item.isSelected())
                items.add(item);
        }

        return items;
    }

    @Override
    public void toggleItem(int position) {
        // A call for a non-checkable item changes nothing and does not refresh the list.
        VisitManagerAdapter.ItemVisitManager item = getItem(position);
        if (item.checkable) {
            item.setSelected(!item.isSelected());
            notifyDataSetChanged();
        }
    }

    @Override
    public void setEditMode(boolean value) {
        // Setting the mode the adapter already has does nothing, so there is no refresh and no
        // clearing. Leaving edit mode deselects every checkable item.
        if (isEditMode() != value) {
            super.setEditMode(value);
            notifyDataSetChanged();

            if (value == false) {
                setAllItemsChecked(false, false);
            }
        }

    }

    public void selectAll(boolean checked) {
        setAllItemsChecked(checked, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        VisitManagerViewHolder holder = null;

        // A new row inflates the layout, looks up all views once and keeps them in a holder stored
        // as the view's tag; a recycled row reuses that holder. The check box listener is attached
        // only here, because it stays with the view.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    2130903129, null);
            TextView titleView = (TextView) view.findViewById(R.id.tv_company_name);
            TextView subtitleView = (TextView) view.findViewById(R.id.tv_name);
            TextView detailView = (TextView) view.findViewById(R.id.tv_tel_number);

            TextView statusView = (TextView) view
                    .findViewById(R.id.tv_content);
            TextView timeView = (TextView) view.findViewById(R.id.tv_when);

            ImageView flagView = (ImageView) view.findViewById(R.id.iv_upload_state);
            ImageView resultView = (ImageView) view
                    .findViewById(R.id.iv_visit_state);

            CheckBox checkBox = (CheckBox) view.findViewById(R.id.chk);

            holder = new VisitManagerViewHolder(this, titleView, subtitleView,
                    detailView,
                    statusView, timeView, flagView, resultView);
            holder.checkBox = checkBox;
            holder.checkBox.setOnCheckedChangeListener(this);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (VisitManagerViewHolder) view.getTag();
        }

        VisitManagerAdapter.ItemVisitManager item = getItem(position);
        IVisitHelper.VisitBundle bundle = item.getBundle();

        holder.titleView.setText(bundle.getVisit().getOrganization());
        holder.subtitleView.setText(bundle.getVisit().getPerson());
        holder.detailView.setText(bundle.getVisit().getNumber());
        
        // When the person text equals the number, the number line is hidden so the same text is
        // not shown twice. TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(bundle.getVisit().getPerson(),
                bundle.getVisit().getNumber())) {
            holder.detailView.setVisibility(View.INVISIBLE);
        } else {
            holder.detailView.setVisibility(View.VISIBLE);
        }
        
        holder.statusView.setText(bundle.getVisit().getNote());
        holder.timeView.setText(AppStateUtils.formatTime(bundle.getVisit()
                .getCreatedTime()));
        // The flag is made visible on every bind because a draft hides it and the row may be
        // recycled.
        holder.flagView.setVisibility(View.VISIBLE);
        holder.flagView.setBackgroundResource(getCheckIconRes(item));

        // Results 0 to 3 each pick a fixed drawable. Any other result throws, so getView fails for
        // that row.
        switch (bundle.getVisit().getResult()) {
            case 0: {
                holder.resultView.setBackgroundResource(2130837695);
                break;
            }
            case 1: {
                holder.resultView.setBackgroundResource(2130837689);
                break;
            }
            case 2: {
                holder.resultView.setBackgroundResource(2130837716);
                break;
            }
            case 3: {
                holder.resultView.setBackgroundResource(2130837717);
                break;
            }
            default:
                throw new RuntimeException("unknown result for "
                        + bundle.getVisit().getResult());
        }

        // A draft overrides the result icon with the icon used for result 0, and hides the
        // flag.
        if (bundle.getVisit().isDraft()) {
            holder.resultView.setBackgroundResource(2130837695);
            holder.flagView.setVisibility(View.INVISIBLE);
        }

        // The tag is set before setChecked, so a change fired on a recycled box marks this item,
        // not the one shown before.
        holder.checkBox.setTag(item);

        if (isEditMode() && item.isCheckable()) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(item.isSelected());
        } else {
            holder.checkBox.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only updates the item and does not refresh the list, since the box already shows the new
        // state.
        VisitManagerAdapter.ItemVisitManager item = (VisitManagerAdapter.ItemVisitManager) buttonView.getTag();
        item.setSelected(isChecked);
    }


    /**
     * A list entry that wraps one visit bundle, with a checkable flag fixed once in the
     * constructor.
     */
    public static class ItemVisitManager extends EditModeAdapter.BaseItem
            implements
                SearchableObject {

        IVisitHelper.VisitBundle bundle;
        /**
         * Starts false and is set only in the constructor, so it is computed once per item.
         */
        boolean checkable;

        public ItemVisitManager(IVisitHelper.VisitBundle bundle) {
            super();

            this.bundle = bundle;

            // Drafts are always checkable. Others are checkable only when all their records and
            // photos are synchronized, e.g. 2 records and 3 photos with 5 syncs.
            if (bundle.getVisit().isDraft()) {
                checkable = true;
            } else {
                int photoCount = bundle.getPhotos();
                int syncCount = bundle.getSyncs();
                int recordCount = bundle.getRecords();

                if (recordCount + photoCount == syncCount) {
                    checkable = true;
                }
            }

        }

        public boolean isCheckable() {
            return checkable;
        }

        @Override
        public String getSearchText() {
            // Search matches on the visit's person text.
            return String.valueOf(bundle.getVisit().getPerson());
        }

        public IVisitHelper.VisitBundle getBundle() {
            return bundle;
        }
    }
}
