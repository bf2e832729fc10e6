/*
 * Splits EnterpriseContactsPicker's two steps across threads. loadData queues work on
 * BackgroundExecutor, and showContacts posts the result to handler_. The static callSuper helpers
 * let those runnables run the superclass bodies without going back through these overrides.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * Reads the contacts in the background and shows them on the main thread.
 */
public final class EnterpriseContactsPicker_ extends EnterpriseContactsPicker {
	/**
	 * new Handler() binds to the Looper of the thread that constructs the view, so the view must
	 * be built on the main thread for showContacts posts to land there.
	 */
	private Handler handler_ = new Handler();

	public EnterpriseContactsPicker_(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void loadData() {
		BackgroundExecutor.execute(new EnterpriseContactsRefreshRunnable(this));
	}

	@Override
	public void showContacts(List items, List contacts) {
		handler_.post(new EnterpriseContactsUpdateRunnable(this, items, contacts));
	}

	// Let the helper runnables reach the superclass bodies instead of the overrides above
	static void callSuperLoadData(EnterpriseContactsPicker_ view) { view.superLoadData(); }
	static void callSuperShowContacts(EnterpriseContactsPicker_ view, List items, List contacts) { view.superShowContacts(items, contacts); }
	private void superLoadData() { super.loadData(); }
	private void superShowContacts(List items, List contacts) { super.showContacts(items, contacts); }
}
