/*
 * Gives a column's name, type and constraint for SqliteTable's create statement.
 */
package com.meldero.callrecorder.enterprice.db;

public interface ISqliteColumn {

	String getName();

	String getType();

	String getConstraint();

}
