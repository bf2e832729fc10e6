/*
 * Holds the views of one message bubble and fills them in bind. bind sets the body and caps its
 * width at the adapter's bubble width. It chooses the status line from the send flag, and takes
 * the state icon from the adapter's mapping of the message status.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.enterprise2.R;

class SmsDetailViewHolder {
    final SMSDetailAdapter adapter;
    LinearLayout rootView;
    LinearLayout contentView;
    TextView bodyView;
    TextView statusView;
    ImageView iconView;

    public SmsDetailViewHolder(SMSDetailAdapter adapter, View view) {
        this.adapter = adapter;
        // The row's root is cast to LinearLayout, so the inflated layout must have a LinearLayout
        // root or this throws ClassCastException.
        this.rootView = (LinearLayout) view;
        this.contentView = (LinearLayout) view
                .findViewById(R.id.parent);
        this.bodyView = (TextView) view
                .findViewById(R.id.tv_body);
        this.statusView = (TextView) view
                .findViewById(R.id.tv_status);
        this.iconView = (ImageView) view
                .findViewById(R.id.img_sms_state);
    }

    void bind(SMSDetailAdapter.ItemSMS item) {
        bodyView.setText(item.getSms().getContent());
        bodyView.setMaxWidth(adapter.bubbleWidth);

        // States -1 and 0 show the time, and 64 and 128 show fixed texts. Any other value shows no
        // status, so a recycled row does not keep the previous message's.
        switch (item.getSms().getSendFlag()) {
            case -1:
            case 0: {
                statusView.setText(AppStateUtils.formatTime(item.getSms().getTime()));
                break;
            }
            case 64: {
                statusView.setText(R.string.sms_status_sending);
                break;
            }
            case 128: {
                statusView.setText(R.string.sms_status_failed);
                break;
            }
            default:
                statusView.setText("");
                break;
        }

        // The icon follows the status, a value separate from the send flag that chose the text
        // above.
        iconView.setBackgroundResource(adapter.getStatusIcon(item.getSms().getStatus()));
    }
}
