package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class CGSearchableListView extends CGEditableListView {
	private ISearchHolder holder;
	private View emptyView;
	private BroadcastReceiver receiver = null;

	/**
	 * Outside the search activity, the list listens for the subclass action name while it is
	 * attached; a null name registers nothing.
	 */
	public CGSearchableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Runs in the constructor, so the context must already be an Activity, or getActivity()
		// throws ClassCastException.
		if (!isSearchActivity()) {
			final String actionName = getActionName();
			if (actionName != null) {
				receiver = new ListViewRefreshReceiver(CGSearchableListView.this);
			}
		}
	}

	private void setEmptyViewEnabled(boolean enable) {
		Log.d("SearchList", "enableEmptyView = " + enable);
		if (enable) {
			setEmptyView(emptyView);
		} else {
			setEmptyView(null);
		}
	}

	public void search(ISearchHolder holder, String keyword) {
		setEmptyViewEnabled(true);
		this.holder = holder;
	}

	protected void onSearchStarted() {
		
	}
	
	public boolean isSearchActivity() {
		return (getActivity() instanceof ActivitySearch);
	}

	protected Activity getActivity() {
		return (Activity) getContext();
	}

	protected String getActionName() {
		return null;
	}

	/**
	 * Uses the same action name the receiver listens for. Lists outside the search activity pick
	 * up changes made inside it.
	 */
	protected void sendModifiedBroadcast() {
		Intent i = new Intent(getActionName());
		getContext().sendBroadcast(i);
	}

	public void hideEmptyView() {
		setEmptyViewEnabled(false);
	}

	public void clearSearchResults() {
		setEmptyViewEnabled(false);
		setAdapter(null);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Saves the empty view set before attach so it can be toggled later. In the search
		// activity it stays hidden until search() runs.
		emptyView = getEmptyView();
		if (isSearchActivity()) {
			setEmptyViewEnabled(false);
		}
		// Registered on each attach, as the detach below unregisters it.
		if (receiver != null) {
			getContext().registerReceiver(receiver, new IntentFilter(getActionName()));
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregisters only when the constructor made a receiver, which the attach registered.
		if (receiver != null) {
			getContext().unregisterReceiver(receiver);
		}
	}
}
