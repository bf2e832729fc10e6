package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.format.AppStateUtils;

class SmsDetailViewHolder {
    final SMSDetailAdapter adapter;
    LinearLayout rootView;
    LinearLayout contentView;
    TextView bodyView;
    TextView statusView;
    ImageView iconView;

    /**
     * The row's root view must itself be a LinearLayout, or the cast fails.
     */
    public SmsDetailViewHolder(SMSDetailAdapter adapter, View view) {
        this.adapter = adapter;
        this.rootView = (LinearLayout) view;
        this.contentView = (LinearLayout) view
                .findViewById(2131624182);
        this.bodyView = (TextView) view
                .findViewById(2131624183);
        this.statusView = (TextView) view
                .findViewById(2131624184);
        this.iconView = (ImageView) view
                .findViewById(2131624185);
    }

    void bind(SMSDetailAdapter.ItemSMS item) {
        bodyView.setText(item.getSms().getContent());
        // Caps the bubble width at the adapter's bubbleWidth.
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
                statusView.setText(2131296329);
                break;
            }
            case 128: {
                statusView.setText(2131296330);
                break;
            }
            default:
                statusView.setText("");
                break;
        }

        // The icon follows the sync state and is set on every bind.
        iconView.setBackgroundResource(adapter.getStatusIcon(item.getSms().getStatus()));
    }
}
