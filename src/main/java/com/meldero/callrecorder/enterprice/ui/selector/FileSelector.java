/*
 * Base for selectors that start an activity from the held Activity and receive its result later;
 * subclasses supply launch.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;
import android.content.Intent;

public abstract class FileSelector {

	private Activity activity;
	public FileSelector(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * By default no request code is claimed; subclasses override this to consume their own.
	 */
	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public abstract void launch();
	
}
