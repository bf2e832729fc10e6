/*
 * A main menu entry that also carries a text label and a badge count; MainMenuAdapter reads the
 * count to draw the badge over the row's icon.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;

class LabeledMainMenuItem extends MainMenuItem {
	final MainActivityV2 host;
    /**
     * Read by MainMenuAdapter each time a labeled row is drawn; the adapter never changes it.
     */
    private int badgeCount;
    private String label;

    public LabeledMainMenuItem(MainActivityV2 mainActivity, int titleRes, int iconRes, Intent intent, String label) {
        super(mainActivity, titleRes, iconRes, intent);
        this.label = label;
        host = mainActivity;
    }
    
    /**
     * Zero until setBadgeCount is called.
     */
    public int getBadgeCount() {
    	return badgeCount;
    }

    public void setBadgeCount(int newCount) {
    	badgeCount = newCount;
    }

    public String getLabel() {
    	return label;
    }

}
