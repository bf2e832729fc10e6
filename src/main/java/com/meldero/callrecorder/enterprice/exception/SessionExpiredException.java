/*
 * Checked exception with only the default constructor, carrying no message or data.
 */
package com.meldero.callrecorder.enterprice.exception;

public class SessionExpiredException extends Exception{
}
