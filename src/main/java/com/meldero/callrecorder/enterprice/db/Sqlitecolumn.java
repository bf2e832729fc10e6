package com.meldero.callrecorder.enterprice.db;

/**
 * A column of a Table*: name, type and constraint (null means none).
 */
public class Sqlitecolumn implements ISqliteColumn {

	private final String name;
	private final String type;
	private String constraint;

	public Sqlitecolumn(String name, String type, String constraint) {
		this.name = name;
		this.type = type;
		this.constraint = constraint == null ? "" : constraint;
	}

	/** Appends a foreign key clause, e.g. "references tbl_visits(_id)". */
	public Sqlitecolumn references(String table, String column) {
		constraint = constraint + " references " + table + "(" + column + ")";
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getConstraint() {
		return constraint;
	}
}
