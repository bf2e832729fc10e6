package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;

/**
 * Main menu entry with a text label and an int the adapter shows as the badge count.
 */
class LabeledMainMenuItem extends MainMenuItem {
	final MainActivityV2 activity2;
    private int requestCode;
    private String label;

    public LabeledMainMenuItem(MainActivityV2 mainactivityv2, int i, int j, Intent intent, String label) {
        super(mainactivityv2, i, j, intent);
        this.label = label;
        activity2 = mainactivityv2;
    }
    
    /**
     * Zero until setRequestCode is called.
     */
    public int getRequestCode() {
    	return requestCode;
    }

    public void setRequestCode(int i) {
    	requestCode = i;
    }

    public String getLabel() {
    	return label;
    }

}
