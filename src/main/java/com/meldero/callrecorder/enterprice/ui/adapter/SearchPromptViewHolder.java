package com.meldero.callrecorder.enterprice.ui.adapter;

import android.widget.TextView;

/**
 * Holds the title and subtitle views of one prompt row.
 */
class SearchPromptViewHolder {
    final SearchPromptAdapter adapter;
    TextView titleView;
    TextView subtitleView;

    public SearchPromptViewHolder(SearchPromptAdapter adapter,
            TextView titleView, TextView subtitleView) {
        super();
        this.adapter = adapter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
