/*
 * Pairs an attachment adapter with the ImageView of one row, so the row's image view is kept in
 * one object.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.widget.ImageView;

class AttachmentViewHolder {

    ImageView imageView;
    final AttachmentAdapter adapter;

    public AttachmentViewHolder(AttachmentAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }
}
