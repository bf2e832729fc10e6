/*
 * Holds three text views for a number-match row. The constructor sets only the adapter, so the
 * views stay null until something assigns them.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.widget.TextView;

class NumberMatchViewHolder {
    final CallSessionNumberMatchAdapter adapter;
    TextView titleView;
    TextView subtitleView;
    TextView detailView;
                        
    NumberMatchViewHolder(CallSessionNumberMatchAdapter matchAdapter) {
        this.adapter = matchAdapter;
    }
}
