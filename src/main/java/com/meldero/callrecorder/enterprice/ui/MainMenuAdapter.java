/*
 * Builds each main menu row from a list of MainMenuItem objects. It inflates a new row or reuses a
 * recycled one, then fills the icon and title from the item's resource ids. A labeled item sets
 * the icon's badge from its count, and any other item clears the badge.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;

import java.util.List;

class MainMenuAdapter extends ArrayAdapter {
	final MainActivityV2 activity;

    public MainMenuAdapter(MainActivityV2 mainActivity, Context context, int resource, List items) {
        super(context, resource, items);
        activity = mainActivity;
    }

    public View getView(int position, View view, ViewGroup parent) {
    	// Only a missing row is inflated; a recycled row is used as is, so every field below, the
    	// badge included, must be set again on each call.
    	if(view == null)
            view = View.inflate(activity, R.layout.activity_main_menu_item, null);
        BadgeImage iconView = (BadgeImage)view.findViewById(R.id.imgIcon);
        TextView titleView = (TextView)view.findViewById(R.id.txtTitle);
        // Every element of the list must be a MainMenuItem, or this cast throws.
        MainMenuItem menuItem = (MainMenuItem)getItem(position);
        iconView.setImageResource(menuItem.getIcon());
        titleView.setText(menuItem.getTitle());
        if(menuItem instanceof LabeledMainMenuItem) {
        	LabeledMainMenuItem labeledItem = (LabeledMainMenuItem)menuItem;
        	// The badge shows the item's count, zero unless setBadgeCount was called.
        	iconView.setBadgeCount(labeledItem.getBadgeCount());
        } else {
        	// A recycled row may still carry the badge of the labeled item it showed before.
        	iconView.setBadgeCount(0);
        }
        return view;
    }
}
