/*
 * Serves pages from the fragment list given at construction. The page count is the list's size,
 * and page i is list element i cast to Fragment.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

class TabHostPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{

	private List fragments;
	final CGCustomTabHost host;

	public TabHostPagerAdapter(CGCustomTabHost host, FragmentManager fm, List fragments)
	{
		super(fm);
		this.host = host;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position)
	{
		// Every element must be a Fragment, or this cast throws.
		return (Fragment) this.fragments.get(position);
	}

	@Override
	public int getCount()
	{
		return this.fragments.size();
	}
}
