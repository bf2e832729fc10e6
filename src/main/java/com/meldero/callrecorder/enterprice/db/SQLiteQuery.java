/*
 * Accumulates the pieces of one SQLiteDatabase.query call: a table fixed at creation by forTable,
 * an AND-joined selection, bind arguments, grouping, and an order-by string that also carries
 * limit and offset. The where methods each append one condition and the setters return this, so
 * calls chain; MySqliteHelper reads the result through the getters. Conditions that use ? push
 * their values onto bindArgs at the moment their placeholders are appended, keeping both in the
 * same order.
 */
package com.meldero.callrecorder.enterprice.db;

import java.util.ArrayList;
import java.util.List;

public class SQLiteQuery {
	private String[] columns;
	private String table;
	private StringBuffer selection;
	/**
	 * Stays null until a condition with ? runs; getBindArgs then returns null too.
	 */
	private List bindArgs = null;
	private String having;
	private String groupBy;
	private String orderAsc;
	private String orderDesc;
	/**
	 * Zero or less means no limit clause; offset only appears alongside a limit.
	 */
	private int limit;
	private long offset;

	private SQLiteQuery() {
	}

	public static SQLiteQuery forTable(String table) {
		SQLiteQuery newQuery = new SQLiteQuery();
		newQuery.table = table;
		return newQuery;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public SQLiteQuery setGroupBy(String groupBy) {
		this.groupBy = groupBy;
		return this;
	}

	/**
	 * Builds the orderBy argument with limit and offset appended. With orderAsc date, orderDesc
	 * _id, limit 20 and offset 40 it returns date asc, _id desc limit 20 offset 40; with nothing
	 * set it returns null.
	 */
	public String getOrderAndLimit() {
		String orderAndLimit = null;
		// 排序判断
		if (orderAsc != null && orderDesc != null) {
			orderAndLimit = orderAsc + " asc, " + orderDesc + " desc";
		} else if (orderAsc != null && orderDesc == null) {
			orderAndLimit = orderAsc + " asc";
		} else if (orderAsc == null && orderDesc != null) {
			orderAndLimit = orderDesc + " desc";
		}
		// limit判断
		if (limit > 0) {
			orderAndLimit += " limit " + limit + " offset " + offset; 
		}
		
		return orderAndLimit;
	}

	public SQLiteQuery setOrderAsc(String orderAsc) {
		this.orderAsc = orderAsc;
		return this;
	}

	public SQLiteQuery setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
		return this;
	}

	/**
	 * Copies the arguments into an array in the order they were added, which is the order of the ?
	 * marks in the selection.
	 */
	public String[] getBindArgs() {
		String[] args = null;
		if (bindArgs != null) {
			args = new String[bindArgs.size()];
			bindArgs.toArray(args);
		}
		return args;
	}

	
	public SQLiteQuery setLimit(int limit) {
		this.limit = limit;
		return this;
	}
	
	public SQLiteQuery setOffset(long offset) {
		this.offset = offset;
		return this;
	}

	public String getHaving() {
		return having;
	}

	/**
	 * Each condition after the first is joined with AND.
	 */
	public SQLiteQuery whereEquals(String column, String value) {
		if (selection == null) {
			selection = new StringBuffer(column + "=?");
		} else {
			selection.append(" AND " + column + "=?");
		}
		if (bindArgs == null) {
			bindArgs = new ArrayList();
		}
		bindArgs.add(value);
		return this;
	}

	/** 参数格式：(1,2,3)，值直接拼接到语句中，不使用"?" */
	public SQLiteQuery whereIn(String column, String inClause) {
		if (inClause.startsWith("(") && inClause.endsWith(")")) {
			if (selection == null) {
				selection = new StringBuffer(column + " in " + inClause);
			} else {
				selection.append(" AND " + column + " in " + inClause);
			}
		} else {
			// Any other shape throws before the selection is touched.
			throw new RuntimeException("inClause must be formatted like (1,2,3)");
		}
		return this;
	}

	/** column in (?,?,...): each value of the list is bound to its own placeholder. */
	public SQLiteQuery whereIn(String column, List values) {
		// For values [3, 5] this builds (?,?) and binds 3 and 5 as text. An empty list gives
		// column in ().
		StringBuffer marks = new StringBuffer("(");
		if (bindArgs == null) {
			bindArgs = new ArrayList();
		}
		for (Object value : values) {
			// Length 1 means only the opening bracket is there, so the first mark gets no comma.
			marks.append(marks.length() == 1 ? "?" : ",?");
			bindArgs.add(String.valueOf(value));
		}
		return whereIn(column, marks.append(")").toString());
	}

	/**
	 * For columns {name, number} and values {li, 138} this appends (name like ? or number like ? )
	 * and binds %li% and %138%, matching either text anywhere in its column. values needs at least
	 * as many items as columns.
	 */
	public SQLiteQuery whereLike(String[] columns, String[] values) {
		StringBuffer sql = new StringBuffer("(");
		for (int i = 0; i < columns.length; i++) {
			sql.append(columns[i]).append(" like ?");
			sql.append(" or ");
			if (bindArgs == null) {
				bindArgs = new ArrayList();
			}
			bindArgs.add("%" + values[i] + "%");
		}
		int index = sql.lastIndexOf(" or ");
		// Deleting up to length minus one drops the last or but keeps its trailing space.
		sql.delete(index, sql.length() - 1);
		sql.append(")");

		if (selection == null) {
			selection = sql;
		} else {
			selection.append(" AND " + sql);
		}
		return this;
	}

	public String getSelection() {
		return selection == null ? null : selection.toString();
	}

	public SQLiteQuery whereNull(String column) {
		if (selection == null) {
			selection = new StringBuffer(column + " is null");
		} else {
			selection.append(" AND " + column + " is null");
		}
		return this;
	}

	public SQLiteQuery setColumns(String[] columns) {
		this.columns = columns;
		return this;
	}

	public SQLiteQuery whereNotEquals(String column, String value) {
		if (selection == null) {
			selection = new StringBuffer(column + "<>?");
		} else {
			selection.append(" AND " + column + "<>?");
		}
		if (bindArgs == null) {
			bindArgs = new ArrayList();
		}
		bindArgs.add(value);
		return this;
	}

	public String getTable() {
		return table;
	}

	public SQLiteQuery whereEqualsZero(String column) {
		if (selection == null) {
			selection = new StringBuffer(column + " = 0");
		} else {
			selection.append(" AND " + column + " = 0");
		}
		return this;
	}

	public SQLiteQuery whereNotNull(String column) {
		if (selection == null) {
			selection = new StringBuffer(column + " is not null");
		} else {
			selection.append(" AND " + column + " is not null");
		}
		return this;
	}

	public String[] getColumns() {
		return columns;
	}
}
