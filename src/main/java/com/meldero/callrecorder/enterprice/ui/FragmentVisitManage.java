package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

import com.meldero.callrecorder.enterprice.AppDelegate;

public class FragmentVisitManage extends FragmentWithActionBar
{
	CGCustomTabHost tabHost;
	
	@Override
	public boolean isToggleShown()
	{
		return true;
	}
	
	@Override
	public boolean hasSearch()
	{
		return true;
	}
	
	@Override
	public int getSearchIdentity()
	{
		return 2;
	}

	/**
	 * Each call starts a new visit with no client filled in; anchor is never used.
	 */
	@Override
	protected void onActionButtonClicked(View anchor)
	{
		AppDelegate.getInstance().createVisit(getActivity(), null, null, null);
	}
}
