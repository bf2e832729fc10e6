package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * The position is fixed when the dialog opens.
 */
class SmsItemRemoveConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final SmsItemDeleteClickListener listener;
    final int position;

    SmsItemRemoveConfirmListener(SmsItemDeleteClickListener deleteListener, int itemPosition)
    {
        listener = deleteListener;
        position = itemPosition;
    }

    @Override
    public void onClick(DialogInterface dlg, int which)
    {
        // numbers, names and recipients are index-aligned, so the same position is removed from
        // all three before the adapter is notified.
        listener.activity.numbers.remove(position);
        listener.activity.names.remove(position);
        listener.activity.recipients.remove(position);
        listener.adapter.notifyDataSetChanged();
    }
}
