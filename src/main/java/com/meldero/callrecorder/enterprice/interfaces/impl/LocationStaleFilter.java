/*
 * Flags a location entry as stale when it is dated before the start of today or is already marked
 * complete.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.format.Predicate;

class LocationStaleFilter implements Predicate {

	final LocationHelper helper;

	LocationStaleFilter(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean test(Object location) {
		return isStale((LocationHelper.Location) location);
	}

	public boolean isStale(LocationHelper.Location e) {
		long date = e.getDate();
		long today = LocationHelper.getDayStart(System.currentTimeMillis());
		// A date exactly at today's start gives 0 and is not stale by date; one a millisecond
		// earlier gives 1 and is.
		return today - date > 0 || e.isCompleteLocating() == true;
	}
}
