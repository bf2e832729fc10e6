/*
 * Checked exception with only the default constructor, carrying no message.
 */
package com.meldero.callrecorder.enterprice.exception;

public class DisplayNameIsEmptyException extends Exception {

}
