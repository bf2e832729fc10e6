package com.meldero.callrecorder.enterprice.ui;

/**
 * Declares no members and offers no builder methods.
 */
public class ActivityShowClassifiedClients_$IntentBuilder_
{
}
