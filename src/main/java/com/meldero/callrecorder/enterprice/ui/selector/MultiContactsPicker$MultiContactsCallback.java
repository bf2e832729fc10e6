package com.meldero.callrecorder.enterprice.ui.selector;

import java.util.List;

public interface MultiContactsPicker$MultiContactsCallback {

	/**
	 * Receives the list stored under the extra_contacts result extra.
	 */
	public void onContactsPicked(List contacts);
}
