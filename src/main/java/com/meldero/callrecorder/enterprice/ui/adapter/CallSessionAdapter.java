/*
 * Shows call-session rows on top of EditModeAdapter, which keeps the selection flag on each item.
 * Rows are bound by CallSessionViewHolder, and this adapter serves as both the checkbox listener
 * and the click listener. Both callbacks cast the firing view's tag to ItemCallSession, so the
 * holder must tag those views with the row's item. setAllSelected and getSelectedItems act on
 * every current row for bulk actions.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.meldero.callrecorder.R;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.format.NamedItem;
import com.meldero.callrecorder.util.ContactNameLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Call sessions, one row per number. The row's checkbox selects it in edit mode; its call button
 * dials the number.
 */
public class CallSessionAdapter extends EditModeAdapter<CallSessionAdapter.ItemCallSession>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    int normalColor;
    int nameColor;
    /**
     * This mirrors the base class's edit flag, and setEditMode keeps the two in step.
     */
    boolean inEditMode;
    /**
     * This is the shared ContactNameLoader returned by getInstance for this context.
     */
    ContactNameLoader nameLoader;

    public CallSessionAdapter(Context context, List<ItemCallSession> objects) {
        super(context, R.layout.item_callsession, objects);
        normalColor = context.getResources().getColor(R.color.call_session_number);
        nameColor = context.getResources().getColor(R.color.call_session_name);
        nameLoader = ContactNameLoader.getInstance(context);
    }

    @Override
    public void setEditMode(boolean editMode) {
        inEditMode = editMode;
        // The field is set before the super call because the base class calls
        // notifyDataSetChanged, so anything that reads inEditMode during that refresh already sees
        // the new value.
        super.setEditMode(editMode);
    }

    public void setAllSelected(boolean selected) {
        // The loop notifies once after it finishes rather than once per item, and an empty list
        // still triggers the notify.
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelected(selected);
        }
        notifyDataSetChanged();
    }

    public List<ItemCallSession> getSelectedItems() {
        // Each call builds a new list in adapter order, which is empty rather than null when
        // nothing is selected.
        List<ItemCallSession> list = new ArrayList<ItemCallSession>();
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isSelected()) {
                list.add(getItem(i));
            }
        }
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CallSessionViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters from the row layout
            // are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_callsession, null);
            holder = new CallSessionViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CallSessionViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    /**
     * A setChecked during binding also fires this callback, so the tag must already hold the new
     * row's item by then or the previous item's flag changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ItemCallSession) buttonView.getTag()).setSelected(isChecked);
    }

    @Override
    public void onClick(View v) {
        // The item comes from the clicked button's tag, and its session number is dialed through
        // AppStateUtils.startCall.
        AppStateUtils.startCall(getContext(), ((ItemCallSession) v.getTag()).getCallSession().getNumber());
    }

    /**
     * One session; its name is looked up by number.
     */
    public static class ItemCallSession extends EditModeAdapter.BaseItem implements NamedItem {
        private final ICallLogHelper.CallSession callSession;

        public ItemCallSession(ICallLogHelper.CallSession callSession, boolean selected) {
            this.callSession = callSession;
            // The initial state goes through the BaseItem setter, the same path later toggles
            // take.
            setSelected(selected);
        }

        public ICallLogHelper.CallSession getCallSession() {
            return callSession;
        }

        public String getDisplayTime() {
            // The time text is AppStateUtils.formatTime applied to the session's date.
            return AppStateUtils.formatTime(callSession.getDate());
        }

        @Override
        public String getName() {
            return callSession.getNumber();
        }

        @Override
        public void setName(String name) {
            callSession.setName(name);
        }
    }
}
