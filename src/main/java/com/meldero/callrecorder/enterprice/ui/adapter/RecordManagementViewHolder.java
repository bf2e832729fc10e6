/*
 * Holds one recording row's views. RecordManagementAdapter passes every view in through the
 * constructor, and none is replaced afterwards.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one recording row. bind tags the checkbox with the row's item, which the adapter's
 * onCheckedChanged reads.
 */
class RecordManagementViewHolder {
    final RecordManagementAdapter adapter;
    final ImageView statusImage;
    final TextView timeLabel;
    final ImageView typeImage;
    final TextView durationLabel;
    final View recordOpButton;
    final TextView contactName;
    final CheckBox selectCheckBox;

    RecordManagementViewHolder(RecordManagementAdapter adapter, ImageView statusImage, TextView timeLabel,
            ImageView typeImage, TextView durationLabel, View recordOpButton, TextView contactName,
            CheckBox selectCheckBox) {
        this.adapter = adapter;
        this.statusImage = statusImage;
        this.timeLabel = timeLabel;
        this.typeImage = typeImage;
        this.durationLabel = durationLabel;
        this.recordOpButton = recordOpButton;
        this.contactName = contactName;
        this.selectCheckBox = selectCheckBox;
    }

    void bind(RecordManagementAdapter.ItemCallLogBundle item) {
        // Labels, images and the checked state are not set here, only the checkbox tag, so the tag
        // must be set before any checked-state change on a recycled row.
        selectCheckBox.setTag(item);
    }
}
