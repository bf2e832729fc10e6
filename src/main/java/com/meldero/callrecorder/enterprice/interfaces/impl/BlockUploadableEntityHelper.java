/*
 * Adds the four column names a block-by-block upload needs to an uploadable table; each subclass
 * supplies them.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;

/**
 * A table whose rows are uploaded block by block: each block row names the row, the block, its
 * state and the ids of the blocks sent so far.
 */
public abstract class BlockUploadableEntityHelper extends UploadableEntityHelper {

	public BlockUploadableEntityHelper(MySqliteHelper db) {
		super(db);
	}

	/**
	 * These are package-private abstracts, so only subclasses in this package can implement them.
	 */
	abstract String getRecordIdColumn();

	abstract String getBlockIdColumn();

	abstract String getBlockStateColumn();

	abstract String getBlockIdsColumn();

}
