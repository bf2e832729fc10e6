/*
 * Lists SMS conversations in item_sms_session rows through SmsSessionViewHolder, with a selection
 * mode flag and a selected flag for each session. The adapter also listens for checkbox changes:
 * onCheckedChanged writes into the ItemSMSSession found on the button's tag. ItemSMSSession
 * implements NamedItem, reporting the session title as its name while keeping any name set on it
 * in a separate label.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.meldero.callrecorder.R;

import java.util.List;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper.SMSSession;
import com.meldero.callrecorder.format.NamedItem;

public class SMSSessionAdapter extends ArrayAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Package-visible; setSelectionMode redraws after changing it. Turning the mode off leaves
     * each item's selected flag as it was.
     */
    boolean selectionMode;

    public SMSSessionAdapter(Context context, List objects) {
        super(context, R.layout.item_sms_session, R.id.session_title, objects);
    }

    public void setSelectionMode(boolean flag) {
        this.selectionMode = flag;
        notifyDataSetChanged();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmsSessionViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sms_session, null);
            // New rows get a holder built with this adapter; the tag is set after binding for both
            // new and recycled rows.
            holder = new SmsSessionViewHolder(this, convertView);
        }else{
            holder = (SmsSessionViewHolder)convertView.getTag();
        }
        // Items must be ItemSMSSession instances, since the cast fails otherwise.
        holder.bind( (SMSSessionAdapter.ItemSMSSession)getItem(position));
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Reads the item from the button's tag and stores the new state without requesting a redraw.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((SMSSessionAdapter.ItemSMSSession) buttonView.getTag()).setSelected(isChecked);
    }

    public static class ItemSMSSession implements NamedItem {
        /**
         * Package-visible and set only by the constructor.
         */
        ISMSHelper.SMSSession session;
        private String label;
        private boolean selected;

        public ItemSMSSession(ISMSHelper.SMSSession session) {
            this.session = session;
        }

        /**
         * Returns the session title, not the label stored by setName, so calling setName does not
         * change what getName returns.
         */
        @Override
        public String getName() {
            return session.getTitle();
        }

        /**
         * Stores the value only in label, which getLabel returns.
         */
        @Override
        public void setName(String s) {
            label = s;
        }

        public void setSelected(boolean flag) {
            selected = flag;
        }

        public ISMSHelper.SMSSession getSession() {
            return session;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
