/*
 * Inflates the empty-list layout into this frame and lets callers change its message text;
 * CGListViewAutoEmpty creates one and sets that message.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldero.callrecorder.enterprise2.R;

public class CGEmptyView extends FrameLayout {

    private TextView messageView;

    public CGEmptyView(Context context) {
        this(context, null);
    }

    public CGEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this frame, and findViewById can only find
        // the message view after that.
        LayoutInflater.from(context).inflate(R.layout.view_special_list_empty, this, true);
        messageView = (TextView) findViewById(R.id.list_empty_message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
