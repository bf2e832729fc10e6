/*
 * Asks AppDelegate to pick a record under request code 0; on an OK result, the record id and file
 * path extras go to the listener.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;
import android.content.Intent;

import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.format.AppStateUtils;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.ErrorAlert;

public class RecordSelector extends FileSelector {

	private RecordSelector.OnRecordPickedListener listener;

	public void setListener(RecordSelector.OnRecordPickedListener pickedListener) {
		listener = pickedListener;
	}

	public RecordSelector(Activity activity) {
		super(activity);
	}

	@Override
	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		boolean handled = true;
		// Request 0 is claimed even when cancelled; a missing id extra becomes 0L and a missing
		// path becomes null. Other codes go to the base, which returns false.
		if (requestCode == 0) {
			if (resultCode == Activity.RESULT_OK) {
				long recordId = data.getLongExtra("extra_record_id", 0L);
				String filePath = data.getStringExtra("extra_record_file");
				if (listener != null)
					listener.onRecordPicked(recordId, filePath);
			}
		} else {
			handled = super.handleResult(requestCode, resultCode, data);
		}
		return handled;
	}

	@Override
	public void launch() {
		try {
			// The return value of checkState is not used, so only its CallRecorderException stops
			// the pick and shows the storage error.
			AppStateUtils.checkState();
			AppDelegate.getInstance().pickRecord(getActivity(), 0);
		} catch (CallRecorderException e) {
			e.printStackTrace();
			(new ErrorAlert(getActivity())).handleError(getActivity().getString(R.string.error_storage_unavailable));
		}
		
	}


    public interface OnRecordPickedListener {

    	public void onRecordPicked(long rid, String filePath);
    }
}
