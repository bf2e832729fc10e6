/*
 * Caches the four child views of one job record row so the adapter can refill a recycled row
 * without repeating findViewById lookups.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.ImageView;
import android.widget.TextView;

class JobRecordViewHolder
{
    final JobRecordAdapter adapter;

    JobRecordViewHolder(JobRecordAdapter adapter)
    {
        this.adapter = adapter;
    }

    public TextView titleView;
    public TextView timeView;
    public TextView statusView;
    public ImageView iconView;
}
