/*
 * Broadcast receiver that reruns the search activity's current query by calling search with it.
 * The intent's contents are ignored.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A change to what is searched (calls or contacts) runs the current search again.
 */
class SearchReceiver extends BroadcastReceiver {
    final ActivitySearch activity;

    SearchReceiver(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the query is null, the broadcast is ignored and nothing is searched.
        if (activity.query != null) {
            activity.search(activity.query);
        }
    }
}
