package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Files of deleted recordings and photos, queued in tbl_trash by the delete triggers.
 */
public interface ITrashHelper {

	/** Deletes every queued file and its queue row. */
	void emptyTrash();

	/** A row of tbl_trash: path = file, name = type, content = flag, deleteTime = _id. */
	class Trash {
		private long deleteTime;
		private String path;
		private String name;
		private String content;

		public long getDeleteTime() { return deleteTime; }
		public void setDeleteTime(long deleteTime) { this.deleteTime = deleteTime; }
		public String getPath() { return path; }
		public void setPath(String path) { this.path = path; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getContent() { return content; }
		public void setContent(String content) { this.content = content; }
	}
}
