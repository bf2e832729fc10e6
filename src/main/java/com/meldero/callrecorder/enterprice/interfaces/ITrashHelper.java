/*
 * Declares the cleanup of the deletion queue and the row type for one queued file; emptyTrash
 * clears both the files and their rows.
 */
package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Files of deleted recordings and photos, queued in tbl_trash by the delete triggers.
 */
public interface ITrashHelper {

	/** Deletes every queued file and its queue row. */
	void emptyTrash();

	/** A row of tbl_trash: path is its file column. */
	class Trash {
		private long id;
		private String path;
		/**
		 * type and flag are strings, not numbers, so compare them with equals.
		 */
		private String type;
		private String flag;

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public String getPath() { return path; }
		public void setPath(String path) { this.path = path; }
		public String getType() { return type; }
		public void setType(String type) { this.type = type; }
		public String getFlag() { return flag; }
		public void setFlag(String flag) { this.flag = flag; }
	}
}
