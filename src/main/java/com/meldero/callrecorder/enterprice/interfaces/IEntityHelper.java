/*
 * Declares the generic persistence calls every entity helper inherits: single and batch insert,
 * update and delete by id, fetch by id, full or paged listing by PageRange, and a row count.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import com.meldero.callrecorder.enterprice.db.PageRange;

import java.util.List;

/**
 * Single-table CRUD on one entity type.
 */
public interface IEntityHelper {

	int updateEntity(long id, Object entity);

	long insertEntity(Object entity);

	long insertBatch(List entities);

	int updateBatch(List entities);

	int deleteBatch(List entityIds);

	Object getEntity(long id);

	List getAllEntities();

	List listPage(PageRange range);

	int getCount();

	int deleteEntity(long id);
}
