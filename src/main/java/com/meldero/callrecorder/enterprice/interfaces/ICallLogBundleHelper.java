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
	 * A call and its recording: bundleId is the record id (0 = none), phone the recording's file
	 * path, name its note, time its duration, type the upload's finish flag.
	 */
	class CallLogBundle {
		private long bundleId;
		private ICallLogHelper.CallLog callLog;
		private long time;
		private String phone;
		private String name;
		private int type;

		/** Nothing is left to upload: no recording, or its upload finished. */
		public boolean isUploadable() {
			return bundleId == 0 || type == 1;
		}

		public long getBundleId() { return bundleId; }
		public void setBundleId(long bundleId) { this.bundleId = bundleId; }
		public ICallLogHelper.CallLog getCallLog() { return callLog; }
		public void setCallLog(ICallLogHelper.CallLog callLog) { this.callLog = callLog; }
		public long getTime() { return time; }
		public void setTime(long time) { this.time = time; }
		public String getPhone() { return phone; }
		public void setPhone(String phone) { this.phone = phone; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getType() { return type; }
		public void setType(int type) { this.type = type; }
	}

	/** How many calls were deleted, and the recording files left to delete. */
	class DeleteResult {
		public int deletedCount;
		public List<String> failedItems;
	}
}
