/*
 * On every broadcast it receives, calls onSearchStarted on its CGSearchableListView to rerun the
 * search; the intent's action and extras are not read.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ListViewRefreshReceiver extends BroadcastReceiver
{
	final CGSearchableListView listView;

	ListViewRefreshReceiver(CGSearchableListView listView)
	{
		this.listView = listView;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		this.listView.onSearchStarted();
	}
}
