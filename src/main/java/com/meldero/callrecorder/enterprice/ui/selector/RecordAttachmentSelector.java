package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;

public class RecordAttachmentSelector extends AttachmentSelector implements
		RecordSelector.OnRecordPickedListener {

	public RecordAttachmentSelector(Activity activity) {
		super(new RecordSelector(activity));
		RecordSelector rs = (RecordSelector) getFileSelector();
		rs.setListener(this);
	}

	/**
	 * Forwards the record's id and file path unchanged. They are dropped when no callback is set.
	 */
	@Override
	public void onRecordPicked(long rid, String filePath) {
		if (getCallback() != null) {
			getCallback().onAttachmentSelected(rid, filePath);
		}
	}
}
