package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up the views of an inflated row. Unlike ContactViewHolder it does not set itself as the
 * view's tag.
 */
class EnterpriseContactViewHolder {

    final EnterpriseContactAdapter adapter;
    ImageView avatarView;
    TextView nameView;
    TextView numberView;
    ImageView statusView;

    public EnterpriseContactViewHolder(EnterpriseContactAdapter adapter,
            View view) {
        this.adapter = adapter;
        avatarView = (ImageView) view
                .findViewById(2131624151);
        nameView = (TextView) view
                .findViewById(2131624153);
        numberView = (TextView) view
                .findViewById(2131624154);
        statusView = (ImageView) view
                .findViewById(2131624152);
    }
}
