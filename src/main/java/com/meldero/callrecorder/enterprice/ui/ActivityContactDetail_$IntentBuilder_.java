package com.meldero.callrecorder.enterprice.ui;

/**
 * Empty type that declares no members.
 */
public class ActivityContactDetail_$IntentBuilder_ {
}
