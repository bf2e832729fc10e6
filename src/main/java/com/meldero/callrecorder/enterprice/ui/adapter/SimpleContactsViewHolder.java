package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Does not set itself as the view's tag. SimpleContactsAdapter.getView stores it on every bind and
 * hides avatarView.
 */
class SimpleContactsViewHolder {
    TextView nameView;
    CheckBox checkBox;
    ImageView avatarView;
    TextView syncStateView;
    
    final SimpleContactsAdapter adapter;

    public SimpleContactsViewHolder(SimpleContactsAdapter adapter, View view) {
        super();
        
        this.adapter = adapter;

        nameView = (TextView) view
                .findViewById(2131624093);
        checkBox = (CheckBox) view
                .findViewById(2131624094);
        avatarView = (ImageView) view
                .findViewById(2131624092);
        syncStateView = (TextView) view
                .findViewById(2131624095);
    }
}
