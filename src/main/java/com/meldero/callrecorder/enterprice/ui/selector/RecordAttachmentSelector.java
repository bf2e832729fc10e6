/*
 * Couples a RecordSelector to the attachment callback: the constructor makes this object its
 * listener, and each picked record's id and file path are passed on through onAttachmentSelected.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

import android.app.Activity;

public class RecordAttachmentSelector extends AttachmentSelector implements
		RecordSelector.OnRecordPickedListener {

	public RecordAttachmentSelector(Activity activity) {
		super(new RecordSelector(activity));
		RecordSelector recordSelector = (RecordSelector) getFileSelector();
		recordSelector.setListener(this);
	}

	@Override
	public void onRecordPicked(long recordId, String filePath) {
		if (getCallback() != null) {
			getCallback().onAttachmentSelected(recordId, filePath);
		}
	}
}
