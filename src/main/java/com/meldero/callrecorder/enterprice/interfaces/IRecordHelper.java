/*
 * Declares the recording store: the inherited CRUD plus updateRecordNote, and
 * EnterpriceCallRecord, one recording tied to a call log row by callLogId. Its fields are split
 * between columns of tbl_record and values only carried in memory. Saving a record does not keep
 * those, so a record read back has them at their defaults until a caller sets them again.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Recordings, tbl_record.
 */
public interface IRecordHelper extends IEntityHelper {

	/** Sets the recording's note; returns the rows changed. */
	int updateRecordNote(long recordId, String note);

	/**
	 * A row of tbl_record. recordingId, recordKey, contactName, state, uploadStatus and mimeType
	 * are carried but not stored.
	 */
	class EnterpriceCallRecord {
		private long id;
		/**
		 * Id of the call log row this recording is linked to.
		 */
		private long callLogId;
		/**
		 * Begin and end are longs while callDuration is an int; nothing here derives the duration
		 * from them.
		 */
		private long beginTime;
		private long endTime;
		private int callDuration;
		private int direction;
		/**
		 * Recording file as a String; updateRecordNote changes only the note, not this.
		 */
		private String file;
		private String note;
		private String numberHis;
		private String numberMine;
		private int source;
		private int store;
		/**
		 * Signature string stored with the recording, as photos store theirs.
		 */
		private String signature;
		private String location;
		private String address;
		/**
		 * Separate from id; both are longs, and only id is stored.
		 */
		private long recordingId;
		/**
		 * Key carried in memory only, so it is null on a record read back.
		 */
		private String recordKey;
		private String contactName;
		/**
		 * state and uploadStatus are two int flags, neither stored; nothing here ties one to the
		 * other.
		 */
		private int state;
		private int uploadStatus;
		/**
		 * Not stored, so a record read back has a null mimeType.
		 */
		private String mimeType;

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public long getCallLogId() { return callLogId; }
		public void setCallLogId(long callLogId) { this.callLogId = callLogId; }
		public long getBeginTime() { return beginTime; }
		public void setBeginTime(long beginTime) { this.beginTime = beginTime; }
		public long getEndTime() { return endTime; }
		public void setEndTime(long endTime) { this.endTime = endTime; }
		public int getCallDuration() { return callDuration; }
		public void setCallDuration(int callDuration) { this.callDuration = callDuration; }
		public int getDirection() { return direction; }
		public void setDirection(int direction) { this.direction = direction; }
		public String getFile() { return file; }
		public void setFile(String file) { this.file = file; }
		public String getNote() { return note; }
		public void setNote(String note) { this.note = note; }
		public String getNumberHis() { return numberHis; }
		public void setNumberHis(String numberHis) { this.numberHis = numberHis; }
		public String getNumberMine() { return numberMine; }
		public void setNumberMine(String numberMine) { this.numberMine = numberMine; }
		public int getSource() { return source; }
		public void setSource(int source) { this.source = source; }
		public int getStore() { return store; }
		public void setStore(int store) { this.store = store; }
		public String getSignature() { return signature; }
		public void setSignature(String signature) { this.signature = signature; }
		public String getLocation() { return location; }
		public void setLocation(String location) { this.location = location; }
		public String getAddress() { return address; }
		public void setAddress(String address) { this.address = address; }
		public long getRecordingId() { return recordingId; }
		public void setRecordingId(long recordingId) { this.recordingId = recordingId; }
		public String getRecordKey() { return recordKey; }
		public void setRecordKey(String recordKey) { this.recordKey = recordKey; }
		public String getContactName() { return contactName; }
		public void setContactName(String contactName) { this.contactName = contactName; }
		public int getState() { return state; }
		public void setState(int state) { this.state = state; }
		public int getUploadStatus() { return uploadStatus; }
		public void setUploadStatus(int uploadStatus) { this.uploadStatus = uploadStatus; }
		public String getMimeType() { return mimeType; }
		public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	}
}
