package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

/**
 * Puts focus back on the recipient field after an invalid number and clears it from the message
 * field.
 */
class SmsFocusDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final SmsFocusChangeListener listener;

    SmsFocusDialogClickListener(SmsFocusChangeListener focusListener)
    {
        listener = focusListener;
    }

    @Override
    public void onClick(DialogInterface dlg, int which)
    {
        listener.activity.recipientInput.requestFocusFromTouch();
        listener.activity.messageInput.clearFocus();
    }
}
