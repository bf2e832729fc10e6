/*
 * Single-method callback that takes any object and returns a boolean.
 */
package com.meldero.callrecorder.util;

/**
 * An action applied to each element of a list.
 */
public interface Filter {

	boolean apply(Object object);
}
