/*
 * Builds a create table statement from getName and getColumns: each column becomes name, type and
 * constraint separated by spaces, with commas between columns.
 */
package com.meldero.callrecorder.enterprice.db;

public abstract class SqliteTable implements ISqliteTable {

	public String toCreateSql() {
		StringBuffer sql = new StringBuffer();
		sql.append("create table ").append(getName()).append("(");
		for (ISqliteColumn column : getColumns()) {
			sql.append(column.getName()).append(" ").append(column.getType()).append(" ").append(column.getConstraint())
					.append(",");
		}
		// Drops the comma after the last column.
		sql.deleteCharAt(sql.length() - 1);
		sql.append(")");
		return sql.toString();
	}

}
