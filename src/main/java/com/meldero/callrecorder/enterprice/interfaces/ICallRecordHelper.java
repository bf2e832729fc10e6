/*
 * Declares the lookup of calls that have a recording upload row. Each result is a CallWithRecord
 * that pairs a CallLog with the recording's file name, extension, record id and finished flag.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Calls whose recording has an upload row, v_call_record.
 */
public interface ICallRecordHelper extends IEntityHelper {

	/**
	 * Returns CallWithRecord items for this phone number, as a raw List.
	 */
	List getCallRecords(String phoneNumber);

	class CallWithRecord {
		private ICallLogHelper.CallLog callLog;
		/**
		 * True once the recording's upload has finished.
		 */
		private boolean finished;
		private String fileName;
		private String extension;
		/**
		 * Id of the recording row, kept apart from the call log's own id.
		 */
		private long recordId;

		public ICallLogHelper.CallLog getCallLog() { return callLog; }
		public void setCallLog(ICallLogHelper.CallLog callLog) { this.callLog = callLog; }
		public boolean isFinished() { return finished; }
		public void setFinished(boolean finished) { this.finished = finished; }
		public String getFileName() { return fileName; }
		public void setFileName(String fileName) { this.fileName = fileName; }
		public String getExtension() { return extension; }
		public void setExtension(String extension) { this.extension = extension; }
		public long getRecordId() { return recordId; }
		public void setRecordId(long recordId) { this.recordId = recordId; }
		// The names BindCallRequest uses.
		public String getPath() { return fileName; }
		public String getFormat() { return extension; }
	}
}
