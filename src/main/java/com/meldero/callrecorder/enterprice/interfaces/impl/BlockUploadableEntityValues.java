/*
 * Packs one block row's fields, fixed at construction, into ContentValues whose column names come
 * from the helper, so the same values object is written under whichever columns that helper
 * defines.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentValues;

import com.meldero.callrecorder.enterprice.interfaces.IBlockUploadingObject;

class BlockUploadableEntityValues extends BaseEntityInSqlite {
	final BlockUploadableEntityHelper helper;
	final long rowId;

	BlockUploadableEntityValues(BlockUploadableEntityHelper helper, long rowId,
			String blockId, int status, String blockIdsJson) {
		this.helper = helper;
		this.rowId = rowId;
		this.blockId = blockId;
		this.state = status;
		this.blockIdsJson = blockIdsJson;
	}

	final String blockId;
	final int state;
	final String blockIdsJson;

	/**
	 * The argument is never read; every value comes from this object's fields, with rowId stored
	 * under the helper's record id column.
	 */
	public ContentValues toContentValues(IBlockUploadingObject e) {
		ContentValues v = new ContentValues();
		v.put(helper.getRecordIdColumn(), this.rowId);
		v.put(helper.getBlockIdColumn(), blockId);
		v.put(helper.getBlockStateColumn(), state);
		v.put(helper.getBlockIdsColumn(), blockIdsJson);
		return v;
	}

	@Override
	public ContentValues toContentValues(Object e) {
		return toContentValues((IBlockUploadingObject) e);
	}
}
