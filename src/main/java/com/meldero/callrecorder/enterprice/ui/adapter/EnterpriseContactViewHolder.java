/*
 * Holds the avatar, name, number and upload-state views of one enterprise contact row, looked up
 * once in the constructor. Unlike ContactViewHolder, it does not store itself as the view's tag.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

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
                .findViewById(R.id.img_defaultHead);
        nameView = (TextView) view
                .findViewById(R.id.tv_contactName);
        numberView = (TextView) view
                .findViewById(R.id.tv_contactAddress);
        statusView = (ImageView) view
                .findViewById(R.id.img_upload_state);
    }
}
