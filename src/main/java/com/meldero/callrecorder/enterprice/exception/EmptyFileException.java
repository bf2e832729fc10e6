/*
 * Checked exception that can be built with or without a detail message.
 */
package com.meldero.callrecorder.enterprice.exception;

public class EmptyFileException extends Exception {
    public EmptyFileException() {
    }

    public EmptyFileException(String detailMessage) {
        super(detailMessage);
    }
}
