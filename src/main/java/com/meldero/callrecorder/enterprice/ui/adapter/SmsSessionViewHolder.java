/*
 * Holds the views of one message-session row and fills them from a session item in bind. bind sets
 * the title, count, last time and body text, and shows the check box only in the adapter's
 * selection mode.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.util.ContactNameLoader;
import com.meldero.callrecorder.enterprise2.R;

class SmsSessionViewHolder {

    final SMSSessionAdapter adapter;
    TextView nameView;
    TextView countView;
    TextView timeView;
    TextView bodyView;
    CheckBox checkBox;

    public SmsSessionViewHolder(SMSSessionAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.tv_name);
        countView = (TextView) view.findViewById(R.id.tv_count);
        timeView = (TextView) view.findViewById(R.id.tv_date);
        bodyView = (TextView) view.findViewById(R.id.tv_body);

        checkBox = (CheckBox) view.findViewById(R.id.chb);
    }

    public void bind(SMSSessionAdapter.ItemSMSSession item) {
        // The title is set first, so the row has text until the shared ContactNameLoader fills in
        // a name; a label already on the item is used directly instead.
        nameView.setText(item.session.getTitle());
        if (item.getLabel() == null) {
            ContactNameLoader.getInstance(adapter.getContext())
                    .loadName(item, nameView);
        } else {
            nameView.setText(item.getLabel());
        }
        countView.setText(adapter.getContext()
                .getString(R.string.session_count,
                        item.session.getSmsCount()));
        timeView.setText(AppStateUtils.formatTime(item.session.getLastTime()));
        bodyView.setText(item.session.getBody());

        if (adapter.selectionMode) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE means the hidden box takes no layout space.
            checkBox.setVisibility(View.GONE);
        }

        checkBox.setOnCheckedChangeListener(adapter);
        // The tag is set before setChecked, so a change fired on a recycled box reaches this item.
        checkBox.setTag(item);
        checkBox.setChecked(item.isSelected());
    }
}
