package com.meldero.callrecorder.enterprice.ui;

public class ActivityTimeDiffError_$IntentBuilder_
{
}
