package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;

/**
 * Menu entry holding a title string resource id, an icon drawable resource id and an intent.
 */
class MainMenuItem {
	final MainActivityV2 activity;
    int title;
    int icon;
    Intent intent;

    public MainMenuItem(MainActivityV2 mainactivityv2, int i, int j, Intent intent) {
        super();
        activity = mainactivityv2;
        title = i;
        icon = j;
        this.intent = intent;
    }

    public int getTitle() {
    	return title;
    }

    public int getIcon() {
    	return icon;
    }

    public Intent getIntent() {
    	return intent;
    }
}
