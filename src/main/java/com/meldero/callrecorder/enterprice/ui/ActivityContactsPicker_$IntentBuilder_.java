package com.meldero.callrecorder.enterprice.ui;

public class ActivityContactsPicker_$IntentBuilder_
{
}
