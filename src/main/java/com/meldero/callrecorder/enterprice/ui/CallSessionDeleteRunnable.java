/*
 * Runnable that forwards a deleted session and its DeleteResult to superOnSessionDeleted on the
 * generated list view. Any RuntimeException is logged under the CallSessionListView_ tag and is
 * not rethrown, so it does not escape run to the thread running this.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper.DeleteResult;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter.ItemCallSession;

class CallSessionDeleteRunnable implements Runnable {
	final ItemCallSession session;
	final DeleteResult result;
	final CallSessionListView_ listView;
	CallSessionDeleteRunnable(CallSessionListView_ listView, ItemCallSession session, DeleteResult result) {
		this.listView = listView;
		this.session = session;
		this.result = result;
	}
	
	@Override
	public void run() {
		try{
			listView.superOnSessionDeleted(session, result);
		}
		catch (RuntimeException e) {
			Log.e("CallSessionListView_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}

}
