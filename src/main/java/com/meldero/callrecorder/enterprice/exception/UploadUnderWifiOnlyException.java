/*
 * Checked exception that carries only the detail message passed to its constructor.
 */
package com.meldero.callrecorder.enterprice.exception;

public class UploadUnderWifiOnlyException extends Exception {

    public UploadUnderWifiOnlyException(String detailMessage) {
        super(detailMessage);
    }
}
