/*
 * Receives the delayed what-1 message posted by LocationWrapper.startLocating; if no fix removes
 * it first, the wrapper reports onLocationFailed and is released, and any other message code is
 * ignored.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.os.Handler;
import android.os.Message;

class LocationTimeoutHandler extends Handler {
	
	LocationTimeoutHandler(LocationWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 1) {
			if (wrapper.callback != null)
				wrapper.callback.onLocationFailed();
			wrapper.release();
		}
	}

	final LocationWrapper wrapper;
}
