/*
 * Starts a contacts picker activity by class name under request code 16; when that request comes
 * back with RESULT_OK, the returned contacts list goes to the registered callback.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class MultiContactsPicker {

	private MultiContactsPicker.MultiContactsCallback callback;

	public void setCallback(MultiContactsPicker.MultiContactsCallback callback) {
		this.callback = callback;
	}

	/** Opens the contacts picker on every group (4); its result comes back to handleResult. */
	public void launch(Activity activity) {
		activity.startActivityForResult(new Intent().setClassName(activity, "com.meldero.callrecorder.enterprice.ui.ActivityContactsPicker_")
				.putExtra("extra_group_id", Integer.valueOf(4)), 16);
	}

	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		boolean handled = false;
		// Request 16 is reported as handled whatever its result code, but the callback runs only
		// on RESULT_OK; every other code returns false.
		if (requestCode == 16) {
			handled = true;
			if (resultCode == Activity.RESULT_OK) {
				// A result without this extra yields a null list, which is still passed to the
				// callback.
				List list = (List) data.getSerializableExtra("extra_contacts");
				if (callback != null)
					callback.onContactsPicked(list);
			}
		}
		return handled;
	}
	
	

    public interface MultiContactsCallback {

    	public void onContactsPicked(List contacts);
    }
}
