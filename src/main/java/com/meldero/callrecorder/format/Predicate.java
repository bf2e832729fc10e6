/*
 * One-method test that CollectionUtils.filter calls once per element.
 */
package com.meldero.callrecorder.format;

/**
 * Selects the elements CollectionUtils.filter keeps.
 */
public interface Predicate {

	boolean test(Object object);
}
