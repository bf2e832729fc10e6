/*
 * Builds create view NAME as select c1,c2 from FROM CLAUSE from the four abstract parts, which are
 * package-private, so subclasses must live in this package.
 */
package com.meldero.callrecorder.enterprice.db;

public abstract class SqliteView {
	abstract String getName();
	
	abstract String[] getColumns();
	
	abstract String getClause();
	
	abstract String getFromTable();
	
	String toCreateSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("create view ").append(getName()).append(" as select ");
		for (String column : getColumns()) {
			sb.append(column).append(",");
		}
		sb.deleteCharAt(sb.length() - 1);
		sb.append(" from ").append(getFromTable());
		sb.append(" ").append(getClause());
		return sb.toString();
	}
	
}
