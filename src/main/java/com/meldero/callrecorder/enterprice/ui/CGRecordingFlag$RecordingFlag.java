package com.meldero.callrecorder.enterprice.ui;

/**
 * Error has no case of its own in getIconResource.
 */
public enum CGRecordingFlag$RecordingFlag {
	Error,
	Local,
	Cloud,
	None,
	Wait
}
