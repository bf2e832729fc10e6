package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.meldero.callrecorder.R;

import java.util.List;

/**
 * Session rows with a selection mode. Checkbox changes are written into the item held in the
 * checkbox's tag.
 */
public class SMSSessionAdapter extends ArrayAdapter implements CompoundButton.OnCheckedChangeListener {
    boolean selectionMode;

    public SMSSessionAdapter(Context context, List objects) {
        super(context, R.layout.item_sms_session, R.id.session_title, objects);
    }

    /**
     * Turning selection mode off doesn't clear the items' selected flags.
     */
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
            holder = new SmsSessionViewHolder(this, convertView);
        }else{
            holder = (SmsSessionViewHolder)convertView.getTag();
        }
        holder.bind( (SMSSessionAdapter$ItemSMSSession)getItem(position));
        // The tag is set on every call, so a newly inflated row has its holder before it is
        // recycled.
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((SMSSessionAdapter$ItemSMSSession) buttonView.getTag()).setSelected(isChecked);
    }
}
