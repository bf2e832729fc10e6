/*
 * Moves CallSessionListView's work between threads: loadSessions, loadMatchedPersons and
 * deleteSessions go to BackgroundExecutor, while showResults and onSessionDeleted are posted to a
 * Handler. The base class calls these methods on this instance, so a delete runs in the background
 * and its result comes back through the handler. Any reload that follows again runs in the
 * background before its results are posted. The bridge methods call the base versions directly, so
 * a runnable doing the real work does not dispatch back into these overrides and queue itself
 * again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionNumberMatchAdapter;
import com.googlecode.androidannotations.api.BackgroundExecutor;

import java.util.List;

public final class CallSessionListView_ extends CallSessionListView {

	private boolean initialized = false;

	private Context context_;
	
	/**
	 * Bound to the looper of the thread that constructs the view, so posted results run on that
	 * thread.
	 */
	private Handler handler = new Handler();

	public CallSessionListView_(Context context, AttributeSet attrs) {
		super(context, attrs);

		init_();
	}

	private void init_() {
		this.context_ = getContext();
		if (this.context_ instanceof Activity) {
			Activity activity = (Activity) this.context_;
		}
	}

	@Override
	public void onFinishInflate() {
		if (!this.initialized) {
			this.initialized = true;
			initViews();
		}
		super.onFinishInflate();
	}

	private void initViews() {
		
	}

	// Let the runnables reach the base implementations
	void refreshSessions() {
		super.loadSessions();
	}

	void superOnSessionDeleted(CallSessionAdapter.ItemCallSession item, ICallLogBundleHelper.DeleteResult result) {
		super.onSessionDeleted(item, result);
	}

	void superDeleteSessions(List<CallSessionAdapter.ItemCallSession> calls) {
		super.deleteSessions(calls);
	}

	void superShowResults(List<CallSessionAdapter.ItemCallSession> sessions, List<CallSessionNumberMatchAdapter.ItemPerson> matches) {
		super.showResults(sessions, matches);
	}

	void superLoadMatchedPersons(String keyword) {
		super.loadMatchedPersons(keyword);
	}
	
	@Override
	public void onSessionDeleted(final CallSessionAdapter.ItemCallSession item, final ICallLogBundleHelper.DeleteResult result) {
		// The follow-up runs 1000 ms later on the handler's thread, and the toast and row updates
		// wait until then.
		handler.postDelayed(new CallSessionDeleteRunnable(this, item, result), 1000);
	}
	
	@Override
	public void deleteSessions(final List<CallSessionAdapter.ItemCallSession> calls){
		BackgroundExecutor.execute(new CallSessionDeleteListRunnable(this, calls));
	}
	
	@Override
	public void showResults(final List<CallSessionAdapter.ItemCallSession> sessions, final List<CallSessionNumberMatchAdapter.ItemPerson> matches){
		// Posted with no delay, but the adapter still changes on the handler's thread rather than
		// the caller's.
		handler.post(new CallSessionResultsRunnable(this, sessions, matches));
	}
	
	@Override
	public void loadMatchedPersons(final String keyword){
		BackgroundExecutor.execute(new CallSessionNumberRunnable(this, keyword));
	}
	
	@Override
	public void loadSessions(){
		BackgroundExecutor.execute(new CallSessionLoadRunnable(this));
	}
}
