package com.meldero.callrecorder.enterprice.ui;

/**
 * Declares no members, so it offers no way to build an intent.
 */
public class ActivityContactsImporter_$IntentBuilder_
{
}
