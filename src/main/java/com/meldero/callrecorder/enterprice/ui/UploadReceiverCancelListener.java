package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class UploadReceiverCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final UploadReceiverToggleListener listener;

    UploadReceiverCancelListener(UploadReceiverToggleListener toggleListener)
    {
        listener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dlg, int which)
    {
        // No only cancels the dialog, and the component setting stays as it was.
        dlg.cancel();
    }
}
