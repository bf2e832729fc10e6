/*
 * Declares the queries over upload rows and the row object they return. getUnUploadedCount and
 * getUnUploadedEntities select rows whose finish flag is not 1, and markUploaded sets that flag so
 * a row drops out of both. EnterpriceUploadInfo carries one row and exposes its status through
 * IUploadingObject, so generic upload code can read and set it.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Upload state of recordings, tbl_upload_record.
 */
public interface IRecordUploadHelper extends IEntityHelper {

	/** Uploads not finished (finish not 1). */
	int getUnUploadedCount();

	/** The uploads not finished. */
	List getUnUploadedEntities();

	/** Sets the upload's finish flag to 1; returns the rows changed. */
	int markUploaded(long id);

	/** The upload row of the recording (record_id), or null. */
	EnterpriceUploadInfo getEntityByRecordId(long recordId);

	/**
	 * A row of tbl_upload_record: status is finish (1 = uploaded), position the bytes sent,
	 * uploadPath the server's file name. recordKey is carried but not stored.
	 */
	class EnterpriceUploadInfo implements IUploadingObject {
		private long id;
		private long recordId;
		private String ext;
		private String fid;
		/**
		 * position and totalSize are independent fields; nothing here keeps position within
		 * totalSize.
		 */
		private long position;
		private long totalSize;
		private int status;
		private int type;
		private String uploadPath;
		private String recordKey;

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public long getRecordId() { return recordId; }
		public void setRecordId(long recordId) { this.recordId = recordId; }
		public String getExt() { return ext; }
		public void setExt(String ext) { this.ext = ext; }
		public String getFid() { return fid; }
		public void setFid(String fid) { this.fid = fid; }
		public long getPosition() { return position; }
		public void setPosition(long position) { this.position = position; }
		public long getTotalSize() { return totalSize; }
		public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
		/**
		 * getStatus and setStatus implement IUploadingObject. Setting status 1 through them
		 * changes only this object; markUploaded is what changes the stored row.
		 */
		@Override
		public int getStatus() { return status; }
		@Override
		public void setStatus(int status) { this.status = status; }
		public int getType() { return type; }
		public void setType(int type) { this.type = type; }
		public String getUploadPath() { return uploadPath; }
		public void setUploadPath(String uploadPath) { this.uploadPath = uploadPath; }
		public String getRecordKey() { return recordKey; }
		public void setRecordKey(String recordKey) { this.recordKey = recordKey; }
	}
}
