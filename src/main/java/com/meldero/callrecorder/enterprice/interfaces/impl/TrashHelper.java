/*
 * Empties tbl_trash: the file named by each queued row is deleted from storage, and the row is
 * removed.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.ITrashHelper;

import java.io.File;
import java.util.List;

/**
 * Deletes the files the delete triggers queue in tbl_trash.
 */
public class TrashHelper extends EntityHelper implements ITrashHelper {

	public TrashHelper(MySqliteHelper db) {
		super(db);
	}

	/** A row whose file is already gone is removed as well. */
	@Override
	public void emptyTrash() {
		for (Trash trash : (List<Trash>) getAllEntities()) {
			// A null path skips the file step. The row is deleted whatever File.delete returns, so
			// a file that could not be deleted is not tried again.
			if (trash.getPath() != null) {
				new File(trash.getPath()).delete();
			}
			deleteEntity(trash.getId());
		}
	}

	@Override
	String getTableName() {
		return "tbl_trash";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new TrashSqliteEntity(this);
	}
}
