package com.meldero.callrecorder.enterprice.ui;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import com.meldero.callrecorder.enterprice.receiver.UploadStateReceiver;

/**
 * A long click offers to switch UploadStateReceiver between disabled and enabled, asking for
 * confirmation first.
 */
class UploadReceiverToggleListener
    implements android.view.View.OnLongClickListener
{

    final ActivityBase activity;

    UploadReceiverToggleListener(ActivityBase base)
    {
        activity = base;
    }

    @Override
    public boolean onLongClick(View view)
    {
        // New component state: 2 disables the receiver, 1 enables it
        int state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        PackageManager packageManager = activity.getPackageManager();
        ComponentName receiverName = new ComponentName(activity.getApplicationContext(), UploadStateReceiver.class);
        String verb;
        // Any setting but disabled (2), including the default 0, counts as on, so the offer is to
        // disable.
        if (packageManager.getComponentEnabledSetting(receiverName) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        {
            verb = "disable";
        } else
        {
            state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            verb = "enable";
        }
        (new CGCustomDialog.Builder(activity.getSelf())).setMessage((new StringBuilder("Are you sure you want to ")).append(verb).append(" UploadReceiver? \n").append("Please DONT do this if you DONT know what you are doing!").toString()).setPositiveButton("Yes", new UploadReceiverConfirmListener(this, packageManager, receiverName, state)).setNegativeButton("No", new UploadReceiverCancelListener(this)).create().show();
        // Returning true consumes the long click, so no ordinary click follows.
        return true;
    }
}
