package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;

import java.util.List;

/**
 * Draws MainMenuItem rows; only LabeledMainMenuItem rows set a badge.
 */
class MainMenuAdapter extends ArrayAdapter {
	final MainActivityV2 activity;

    public MainMenuAdapter(MainActivityV2 mainactivityv2, Context context, int i, List list) {
        super(context, i, list);
        activity = mainactivityv2;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
    	View view1;
    	// No holder is cached, so findViewById runs again on every call, recycled or not.
    	if(view == null)
            view = View.inflate(activity, R.layout.activity_main_menu_item, null);
        BadgeImage badgeimage = (BadgeImage)view.findViewById(R.id.imgIcon);
        TextView textview = (TextView)view.findViewById(R.id.txtTitle);
        MainMenuItem mainmenuitem = (MainMenuItem)getItem(i);
        badgeimage.setImageResource(mainmenuitem.getIcon());
        textview.setText(mainmenuitem.getTitle());
        if(mainmenuitem instanceof LabeledMainMenuItem) {
        	LabeledMainMenuItem labeledmainmenuitem = (LabeledMainMenuItem)mainmenuitem;
        	// Badge count is the item's request code, zero unless setRequestCode was called.
        	badgeimage.setBadgeCount(labeledmainmenuitem.getRequestCode());
        } else {
        	// A recycled row may still carry the badge of the labeled item it showed before.
        	badgeimage.setBadgeCount(0);
        }
        view1 = view;
        return view1;
    }
}
