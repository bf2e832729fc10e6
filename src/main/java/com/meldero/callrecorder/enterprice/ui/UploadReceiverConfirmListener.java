package com.meldero.callrecorder.enterprice.ui;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

/**
 * Applies the state chosen when the dialog was built, even if the setting has changed since.
 */
class UploadReceiverConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final UploadReceiverToggleListener listener;
    final PackageManager packageManager;
    final ComponentName component;
    final int state;

    UploadReceiverConfirmListener(UploadReceiverToggleListener toggleListener, PackageManager manager, ComponentName name, int newState)
    {
        listener = toggleListener;
        packageManager = manager;
        component = name;
        state = newState;
    }

    @Override
    public void onClick(DialogInterface dlg, int which)
    {
        // Flag 1 is DONT_KILL_APP, so the app keeps running when the receiver's state changes.
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
