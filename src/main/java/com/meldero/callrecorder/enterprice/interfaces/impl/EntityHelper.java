/*
 * A generic SQLite base class for one table. Subclasses supply the table name, the id column and
 * the row mapper. Every method builds a SQLiteQuery on that table and runs it on the shared
 * MySqliteHelper. Subclass overrides of listPage, updateBatch and getCount change what the
 * inherited methods return.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.PageRange;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IEntityHelper;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.List;

public abstract class EntityHelper implements IEntityHelper {
	
	private MySqliteHelper database;
	
	public EntityHelper(MySqliteHelper db) {
		this.database = db;
	}
	
	@Override
	public int updateEntity(long id, Object entity) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).
								whereEquals(getIdColumn(), String.valueOf(id));
		
		return getDatabase().update(query, entity, getRowMapper());
	}

	@Override
	public long insertEntity(Object entity) {
		return getDatabase().insert(getTableName(), entity, getRowMapper());
	}

	@Override
	public long insertBatch(List entities) {
		 return getDatabase().insertAll(getTableName(), entities, getRowMapper());
	}
	
	/**
	 * A null range returns every row. Otherwise the offset is page times page size, so page 3 with
	 * size 10 starts at row 30.
	 */
	public List listPage(PageRange range)  {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName());
		if(range!=null) {
			query.setLimit(range.getPageSize()).setOffset(range.getPage()*range.getPageSize());
		}

		return getDatabase().queryList(query, getRowMapper());
	}

	@Override
	public int updateBatch(List entities) {
		throw new RuntimeException("function not supported");
	}
	
	@Override
	public int deleteBatch(List entityIds) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName());
		String ids = AppStateUtils.join(",", "(", ")", entityIds);
		query = query.whereIn(getIdColumn(), ids);
		return getDatabase().delete(query);
	}
	
	abstract String getTableName();

	@Override
	public Object getEntity(long id) {
		SQLiteQuery query = SQLiteQuery.forTable(this.getTableName()).
											 whereEquals(getIdColumn(), String.valueOf(id));
		
		return this.database.queryOne(query, this.getRowMapper());
	}

	@Override
	public List getAllEntities() {
		return listPage(null);
	}
	
	abstract IEntityInSqlite getRowMapper();
	
	abstract String getIdColumn();
	
	@Override
	public int getCount() {
		return 0;
	}
	
	@Override
	public int deleteEntity(long id) {
		SQLiteQuery query = SQLiteQuery.forTable(this.getTableName()).
			 whereEquals(getIdColumn(), String.valueOf(id));
		return getDatabase().delete(query);
	}
	
	public MySqliteHelper getDatabase() {
		return database;
	}

}
