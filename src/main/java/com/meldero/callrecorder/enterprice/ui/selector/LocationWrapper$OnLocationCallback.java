package com.meldero.callrecorder.enterprice.ui.selector;

public interface LocationWrapper$OnLocationCallback {

	void onLocationStarted();

	/**
	 * direct is true when the fix was served from the cache.
	 */
	void onLocationFound(LocationWrapper$LocationData data, boolean direct);

	void onLocationFailed();

}
