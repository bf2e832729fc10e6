package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.view.View;

import com.meldero.callrecorder.enterprice.AppDelegate;

public class FragmentVisitManage extends FragmentWithActionBar
{
	CGCustomTabHost tabHost;
	
	@Override
	public boolean hasBackButton()
	{
		return true;
	}
	
	@Override
	public boolean hasActionBar()
	{
		return true;
	}
	
	@Override
	public int getActionBarMenuResId()
	{
		return 2;
	}

	/**
	 * Each call starts a new visit with no client filled in; anchor is never used.
	 */
	@Override
	protected void setupActionBar(View anchor)
	{
		AppDelegate.getInstance().createVisit((Activity) getActivity(), (String) null, (String) null, (String) null);
	}
}
