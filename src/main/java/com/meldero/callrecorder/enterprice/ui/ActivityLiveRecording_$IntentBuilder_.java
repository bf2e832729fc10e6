package com.meldero.callrecorder.enterprice.ui;

/**
 * Declares no members, so it cannot configure an intent itself.
 */
public class ActivityLiveRecording_$IntentBuilder_ {
}
