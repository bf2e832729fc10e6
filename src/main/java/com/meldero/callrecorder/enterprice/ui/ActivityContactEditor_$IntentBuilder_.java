package com.meldero.callrecorder.enterprice.ui;

public class ActivityContactEditor_$IntentBuilder_
{
}
