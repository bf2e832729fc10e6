/*
 * Checked exception that records a contact id and sets no detail message.
 */
package com.meldero.callrecorder.enterprice.exception;

public class ImportFailedException extends Exception {

    private long contactId;

    public ImportFailedException(long contactId) {
        this.contactId = contactId;
    }
}
