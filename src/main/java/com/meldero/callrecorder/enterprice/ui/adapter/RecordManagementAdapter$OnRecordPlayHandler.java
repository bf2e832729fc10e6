package com.meldero.callrecorder.enterprice.ui.adapter;

/**
 * Declares no methods; the adapter only stores an instance.
 */
public interface RecordManagementAdapter$OnRecordPlayHandler {
}
