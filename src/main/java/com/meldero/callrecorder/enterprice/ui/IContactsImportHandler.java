package com.meldero.callrecorder.enterprice.ui;

/**
 * Marks a screen that offers importing contacts into its group.
 */
public interface IContactsImportHandler {
}
