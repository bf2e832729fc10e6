package com.meldero.callrecorder.enterprice.ui.selector;

public interface RecordSelector$OnRecordPickedListener {

	/**
	 * rid is 0 when the result carried no extra_record_id.
	 */
	public void onRecordPicked(long rid, String filePath);
}
