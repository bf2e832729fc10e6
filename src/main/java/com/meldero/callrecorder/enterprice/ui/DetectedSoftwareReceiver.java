package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.ui.adapter.DetectedSoftwareAdapter;
import com.meldero.callrecorder.enterprise2.R;

/**
 * When a package is removed, queries both app lists again and rebuilds their adapters so the lists
 * show the current installs.
 */
class DetectedSoftwareReceiver extends BroadcastReceiver
{

    final ActivityAutomaticDetection activity;

    DetectedSoftwareReceiver(ActivityAutomaticDetection detection)
    {
        super();
        activity = detection;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The intent must carry an action. All other actions are ignored.
        if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED"))
        {
            // Type 1 fills the conflict list and type 0 the management list.
            activity.conflictApps = ActivityAutomaticDetection.callToItems(activity, ActivityAutomaticDetection.callFindInstalledApps(activity, 1));
            DetectedSoftwareAdapter conflictAdapter = new DetectedSoftwareAdapter(activity, R.id.app_icon, R.id.app_name, activity.conflictApps);
            activity.conflictList.setAdapter(conflictAdapter);
            // Height is recomputed after every new adapter, since the row count may have changed.
            ActivityAutomaticDetection.setListHeightToContent(activity.conflictList);
            activity.managementApps = ActivityAutomaticDetection.callToItems(activity, ActivityAutomaticDetection.callFindInstalledApps(activity, 0));
            DetectedSoftwareAdapter managementAdapter = new DetectedSoftwareAdapter(activity, R.id.app_icon, R.id.app_name, activity.managementApps);
            activity.managementList.setAdapter(managementAdapter);
            ActivityAutomaticDetection.setListHeightToContent(activity.managementList);
        }
    }
}
