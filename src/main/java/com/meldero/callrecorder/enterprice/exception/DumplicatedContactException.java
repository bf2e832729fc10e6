/*
 * Import failure subtype that passes its contact id up to ImportFailedException unchanged.
 */
package com.meldero.callrecorder.enterprice.exception;

public class DumplicatedContactException extends ImportFailedException {

    public DumplicatedContactException(long contactId) {
        super(contactId);
    }
}
