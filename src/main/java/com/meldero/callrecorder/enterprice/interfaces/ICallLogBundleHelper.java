/*
 * Declares reads and deletes over calls joined with their recordings. getCallLogBundles returns
 * CallLogBundle rows for one number, and deleteCallLogs removes calls and reports, through
 * DeleteResult, which recording files are left. The generic CRUD comes from IEntityHelper.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Calls with their recordings, v_call_log_bundle.
 */
public interface ICallLogBundleHelper extends IEntityHelper {

	/** The calls with this number, newest first. */
	List getCallLogBundles(String number);

	/** Deletes the calls of these numbers whose recordings need no more uploading. */
	DeleteResult deleteCallLogs(List numbers);

	/**
	 * A call and its recording: recordId is 0 when there is none; uploadState is the upload's
	 * finish flag.
	 */
	class CallLogBundle {
		private long recordId;
		private ICallLogHelper.CallLog callLog;
		private long recordDuration;
		private String filePath;
		private String note;
		private int uploadState;

		/** Nothing is left to upload: no recording, or its upload finished. */
		public boolean isUploadable() {
			// A call without a recording counts as done whatever uploadState holds; recordId 5
			// with uploadState 0 gives false, and recordId 5 with uploadState 1 gives true.
			return recordId == 0 || uploadState == 1;
		}

		public long getRecordId() { return recordId; }
		public void setRecordId(long recordId) { this.recordId = recordId; }
		public ICallLogHelper.CallLog getCallLog() { return callLog; }
		public void setCallLog(ICallLogHelper.CallLog callLog) { this.callLog = callLog; }
		public long getRecordDuration() { return recordDuration; }
		public void setRecordDuration(long recordDuration) { this.recordDuration = recordDuration; }
		public String getFilePath() { return filePath; }
		public void setFilePath(String filePath) { this.filePath = filePath; }
		public String getNote() { return note; }
		public void setNote(String note) { this.note = note; }
		public int getUploadState() { return uploadState; }
		public void setUploadState(int uploadState) { this.uploadState = uploadState; }
	}

	/** How many calls were deleted, and the recording files left to delete. */
	class DeleteResult {
		/**
		 * Public fields with no constructor: the count starts at 0 and failedItems stays null
		 * until a helper sets them.
		 */
		public int deletedCount;
		public List<String> failedItems;
	}
}
