/*
 * Keeps the tab radio group in step with the pager. When a page is selected, the radio child at
 * the same index is checked, and the fragment-changed listener, if set, gets the index and the
 * current fragment.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabHostPageChangeListener implements ViewPager.OnPageChangeListener
{
	final CGCustomTabHost host;

	TabHostPageChangeListener(CGCustomTabHost host)
	{
		this.host = host;
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		// Tabs are matched to pages by child index, so page 2 checks the group's third child.
		final View button = host.tabGroup.getChildAt(position);
		host.tabGroup.check(button.getId());

		if (host.fragmentChangedListener != null)
		{
			host.fragmentChangedListener.onFragmentChanged(position, host.getCurrentFragment());
		}
	}
}
