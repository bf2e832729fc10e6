/*
 * Checked exception; a tag such as "Records" yields the message "Records are currently uploading."
 */
package com.meldero.callrecorder.enterprice.exception;

public class CurrentlyUploadingException extends Exception {
    public CurrentlyUploadingException(String tag) {
        super(tag + " are currently uploading.");
    }
}
