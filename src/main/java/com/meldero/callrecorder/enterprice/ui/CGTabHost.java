package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Three-tab strip that keeps one tab highlighted. onClick turns the clicked view into an index
 * from 0 to 2, restyles the old and new tabs, notifies an OnTabChangedListener if one is set, and
 * then records the new tab. The tab fields are bound by a subclass, which must then call initTabs.
 */
public class CGTabHost extends LinearLayout implements View.OnClickListener {

	TextView firstTab;
	TextView secondTab;
	TextView thirdTab;

	private TextView selectedTab;
	private CGTabHost.OnTabChangedListener tabChangedListener;

	public CGTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	// second and third tab views map to 1 and 2, anything else to 0
	private int getTabIndex(View view){
		switch (view.getId()) {
		case R.id.tv_visit:
			return 1;
		case R.id.tv_contacts:
			return 2;
		}
		return 0;
	}
	
	private TextView selectTab(View text, int index){		
		TextView newtab = (TextView)text;
		// Clicking the tab that is already selected skips the reset and just reapplies the
		// selected style.
		if(this.selectedTab != null && !this.selectedTab.equals(newtab)){
			this.selectedTab.setSelected(false);
			this.selectedTab.setTextColor(getResources().getColor(android.R.color.black));
			this.selectedTab.setBackgroundResource(2130837934);
		}
		newtab.setSelected(true);
		newtab.setTextColor(getResources().getColor(R.color.tab_selected_color));
		newtab.setBackgroundResource(2130837935);
		return newtab;
	}

	void initTabs() {
		this.firstTab.setOnClickListener(this);
		this.secondTab.setOnClickListener(this);
		this.thirdTab.setOnClickListener(this);

		// performClick goes through onClick, so the first tab starts selected and index 0 is
		// reported to any listener already set.
		this.firstTab.performClick();
	}

	@Override
	public void onClick(View v) {
		int index = getTabIndex(v);
		TextView tab = selectTab(v, index);
		if (this.tabChangedListener != null) {
			this.tabChangedListener.onTabChanged(index, tab);
		}
		
		// Set after the callback, so during onTabChanged selectedTab still points at the previous
		// tab.
		this.selectedTab = tab;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Requires the tabs to be bound; calling it earlier throws NullPointerException.
		this.firstTab.setEnabled(enabled);
		this.secondTab.setEnabled(enabled);
		this.thirdTab.setEnabled(enabled);
	}

    public interface OnTabChangedListener {
    	public void onTabChanged(int index, TextView newtab);
    }
}
