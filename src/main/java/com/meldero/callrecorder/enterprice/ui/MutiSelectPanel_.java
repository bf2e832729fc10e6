/*
 * Fills the panel from layout_muti_select_panel when the XML inflater finishes it, then wires the
 * select-all and action buttons to the panel's handlers.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.meldero.callrecorder.enterprise2.R;

/**
 * Inflates the panel's layout into itself and binds its two buttons.
 */
public final class MutiSelectPanel_ extends MutiSelectPanel {

    private boolean initialized_ = false;

    public MutiSelectPanel_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews_() {
        selectAllButton = (CompoundButton) findViewById(R.id.panel_select_all);
        actionButton = findViewById(R.id.panel_action);
        selectAllButton.setOnClickListener(new MultiSelectToggleClickListener(this));
        actionButton.setOnClickListener(new MultiSelectActionClickListener(this));
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate from inflating the layout and binding the
        // listeners twice.
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), R.layout.layout_muti_select_panel, this);
            // Binding must follow inflate because the button ids exist only in the inflated
            // children.
            bindViews_();
        }
        super.onFinishInflate();
    }
}
