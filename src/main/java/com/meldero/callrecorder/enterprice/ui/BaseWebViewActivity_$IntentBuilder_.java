package com.meldero.callrecorder.enterprice.ui;

public class BaseWebViewActivity_$IntentBuilder_
{

}
