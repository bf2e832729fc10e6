/*
 * Turns a long press on a list row into a delete prompt for that one call session.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter.ItemCallSession;

import java.util.Collections;

/**
 * A long press on a session asks whether to delete it.
 */
class CallSessionItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CallSessionListView listView;

	CallSessionItemLongClickListener(CallSessionListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Rows whose item is not an ItemCallSession return false, so the long press is not
		// consumed and other handlers can act on it.
		if (item instanceof ItemCallSession) {
			// The session is wrapped in an immutable one-element list, and true is passed as
			// confirmDelete's second argument.
			listView.confirmDelete(Collections.singletonList((ItemCallSession) item), true);
			return true;
		}
		return false;
	}
}
