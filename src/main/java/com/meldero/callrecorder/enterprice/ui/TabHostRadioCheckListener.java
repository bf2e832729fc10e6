/*
 * Moves the pager, with smooth scrolling, to the page whose index equals the checked radio
 * button's position among the group's children.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.RadioGroup;

class TabHostRadioCheckListener implements RadioGroup.OnCheckedChangeListener
{
	final CGCustomTabHost host;

	TabHostRadioCheckListener(CGCustomTabHost host)
	{
		this.host = host;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		final View view = group.findViewById(checkedId);
		final int idx = group.indexOfChild(view);
		host.viewPager.setCurrentItem(idx, true);
	}
}
