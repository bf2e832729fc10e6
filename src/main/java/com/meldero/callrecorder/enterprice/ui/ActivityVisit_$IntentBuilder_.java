package com.meldero.callrecorder.enterprice.ui;

/**
 * Declares no fields or methods; it exists only as a named type.
 */
public class ActivityVisit_$IntentBuilder_
{

}
