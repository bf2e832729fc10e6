/*
 * Filters a raw list through a Predicate into a new list, leaving the input untouched.
 */
package com.meldero.callrecorder.format;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {

	/** The elements of list that the predicate accepts, in order. */
	public static List filter(List list, Predicate predicate) {
		List result = new ArrayList();
		// A null list throws NullPointerException here.
		for (Object o : list) {
			if (predicate.test(o)) {
				result.add(o);
			}
		}
		return result;
	}
}
