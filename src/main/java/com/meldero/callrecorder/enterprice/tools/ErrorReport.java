/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.meldero.callrecorder.enterprice.tools;

public class ErrorReport {
}
