package com.meldero.callrecorder.enterprice.ui;

public class ActicityRecordManagement_$IntentBuilder_ {

}
