/*
 * Keeps one row per day of location fixes in tbl_location through EntityHelper, and LocationMapper
 * converts rows to Location objects. getDayStart reduces any timestamp to the start of its day,
 * which is the form the date column holds.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;

import java.util.Calendar;

/**
 * Location fixes in tbl_location, one row per day: date is the day's start and locations holds
 * that day's fixes.
 */
public class LocationHelper extends EntityHelper {

	public LocationHelper(MySqliteHelper mySqliteHelper) {
		super(mySqliteHelper);
	}

	/** Midnight, local time, of the day that contains time. */
	public static long getDayStart(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		// Clearing the hour, minute, second and millisecond in the default time zone maps every
		// instant of a day to the same value. For example, 14:35:20.500 becomes 00:00:00.000 of
		// that same day, so two fixes from one day share a key.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	@Override
	String getTableName() {
		return "tbl_location";
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new LocationMapper(this);
	}

	/**
	 * One day's fixes; status is the upload state, completeLocating marks a day that needs no
	 * more fixes.
	 */
	public static class Location {
		private int id;
		private long date;
		/**
		 * Holds all of the day's fixes as one string, in whatever format the code that builds it
		 * uses.
		 */
		private String locations;
		private int status;
		private boolean completeLocating;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public long getDate() {
			return date;
		}

		public void setDate(long date) {
			this.date = date;
		}

		public String getLocations() {
			return locations;
		}

		public void setLocations(String locations) {
			this.locations = locations;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public boolean isCompleteLocating() {
			return completeLocating;
		}

		public void setCompleteLocating(boolean completeLocating) {
			this.completeLocating = completeLocating;
		}
	}
}
