/*
 * Groups the text and image views of one visit row with the adapter that owns it. The adapter and
 * seven views are final and set once by the constructor.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one visit row. */
class VisitManagerViewHolder {
    final VisitManagerAdapter adapter;
    final TextView titleView;
    final TextView subtitleView;
    final TextView detailView;
    final TextView statusView;
    final TextView timeView;
    final ImageView flagView;
    final ImageView resultView;
    /**
     * Not set by the constructor, so it stays null until something assigns it after construction.
     */
    CheckBox checkBox;

    VisitManagerViewHolder(VisitManagerAdapter adapter, TextView titleView, TextView subtitleView, TextView detailView,
            TextView statusView, TextView timeView, ImageView flagView, ImageView resultView) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.flagView = flagView;
        this.resultView = resultView;
    }
}
