/*
 * Declares the app's call log store: per-number sessions for listing and search, an upload count
 * and an upload mark, and the CallLog and CallSession value types. CallLog implements
 * IUploadingObject, so its getStatus and setStatus serve that interface. They hold the
 * upload_state value that markUploaded sets to 1 and that getUnUploadedCount checks. CallSession
 * is a read-only summary of all calls with one number.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;
import java.util.UUID;

/**
 * The app's own call log, tbl_calllog.
 */
public interface ICallLogHelper extends IEntityHelper {

	/** One session per number, newest first. */
	List getCallSessions();

	/** The sessions whose number or name contains the keyword. */
	List searchCallSessions(String keyword);

	/** Calls not yet uploaded (upload_state not 1). */
	int getUnUploadedCount();

	/** Sets the call's upload_state to 1; returns the rows changed. */
	int markUploaded(long id);

	/** A row of tbl_calllog; status is upload_state (1 = uploaded), uuid is uniq_key. */
	class CallLog implements IUploadingObject {
		/**
		 * Database row id; it stays 0 on a new CallLog until a caller sets it.
		 */
		private long id;
		private String contactName;
		private String number;
		private int type;
		private long date;
		private long duration;
		/**
		 * Upload state, read and written through the IUploadingObject getStatus/setStatus pair;
		 * only 1 means uploaded.
		 */
		private int status;
		/**
		 * Unique key string; newInstance fills it, while the plain constructor leaves it null.
		 */
		private String uuid;
		private int binded;

		/** A new call with its own unique key. */
		public static CallLog newInstance() {
			CallLog log = new CallLog();
			// A random UUID gives each new call a key that does not depend on its database id, so
			// two calls made in a row never share one.
			log.setUuid(UUID.randomUUID().toString());
			return log;
		}

		/** A call that was answered lasted longer than 0. */
		public boolean isConnected() {
			// Decided by duration alone, not by type: a duration of 1 counts as connected and a
			// duration of 0 does not.
			return duration > 0;
		}

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public String getContactName() { return contactName; }
		public void setContactName(String contactName) { this.contactName = contactName; }
		public String getNumber() { return number; }
		public void setNumber(String number) { this.number = number; }
		public int getType() { return type; }
		public void setType(int type) { this.type = type; }
		public long getDate() { return date; }
		public void setDate(long date) { this.date = date; }
		public long getDuration() { return duration; }
		public void setDuration(long duration) { this.duration = duration; }
		@Override
		public int getStatus() { return status; }
		@Override
		public void setStatus(int status) { this.status = status; }
		public String getUuid() { return uuid; }
		public void setUuid(String uuid) { this.uuid = uuid; }
		public int getBinded() { return binded; }
		public void setBinded(int binded) { this.binded = binded; }
		/** The call's start time (ms), as BindCallRequest names it. */
		public long getStartTime() { return date; }
	}

	/** The calls with one number: the newest call's date, type and duration, and how many. */
	class CallSession {
		private String number;
		private String name;
		private long duration;
		/**
		 * Number of calls grouped under this number; three calls with one number give count 3,
		 * while date, type and duration describe only the newest of them.
		 */
		private int count;
		private long date;
		private int type;

		public String getNumber() { return number; }
		public void setNumber(String number) { this.number = number; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public long getDuration() { return duration; }
		public void setDuration(long duration) { this.duration = duration; }
		public int getCount() { return count; }
		public void setCount(int count) { this.count = count; }
		public long getDate() { return date; }
		public void setDate(long date) { this.date = date; }
		public int getType() { return type; }
		public void setType(int type) { this.type = type; }
	}
}
