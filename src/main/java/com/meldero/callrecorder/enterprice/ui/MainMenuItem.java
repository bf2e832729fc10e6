/*
 * Holds one main menu entry: a title string resource id, an image resource id and an Intent, each
 * read back through a plain getter; MainMenuAdapter shows the title and icon.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;

class MainMenuItem {
	final MainActivityV2 activity;
    int title;
    int icon;
    Intent intent;

    public MainMenuItem(MainActivityV2 mainActivity, int titleRes, int iconRes, Intent intent) {
        super();
        activity = mainActivity;
        title = titleRes;
        icon = iconRes;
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
