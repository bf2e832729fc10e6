/*
 * Looks up the name, check box, photo and sync-state views of one simple contact row in its
 * constructor. It does not tag the view; SimpleContactsAdapter.getView stores it as the row's tag
 * and reads it back for recycled rows.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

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
                .findViewById(R.id.person_name);
        checkBox = (CheckBox) view
                .findViewById(R.id.cbk);
        avatarView = (ImageView) view
                .findViewById(R.id.person_photo);
        syncStateView = (TextView) view
                .findViewById(R.id.tv_sync_state);
    }
}
