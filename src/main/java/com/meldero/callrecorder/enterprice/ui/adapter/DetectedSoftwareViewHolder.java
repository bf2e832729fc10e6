/*
 * Keeps the icon, name and action button of one detected-software row together with their adapter,
 * all passed in by the caller, so one object per row holds them.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class DetectedSoftwareViewHolder {

    ImageView iconView;
    TextView nameView;
    Button actionButton;
    final DetectedSoftwareAdapter adapter;

    public DetectedSoftwareViewHolder(DetectedSoftwareAdapter adapter, ImageView iconView,
            TextView nameView, Button actionButton) {
        this.adapter = adapter;
        this.iconView = iconView;
        this.nameView = nameView;
        this.actionButton = actionButton;
    }
}
