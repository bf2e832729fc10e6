/*
 * Caches the three text views of one session row so SessionListAdapter looks them up only once.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.TextView;

final class SessionViewHolder {
	final SessionListAdapter adapter;
	public TextView nameView;
	public TextView timeView;
	public TextView countView;

	SessionViewHolder(SessionListAdapter listAdapter) {
		adapter = listAdapter;
	}
}
