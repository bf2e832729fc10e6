/*
 * Calls closeSearch on the given CGSearchView_ each time the attached view is clicked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener
{
	final CGSearchView_ view;

	SearchBackClickListener(CGSearchView_ view)
	{
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		view.closeSearch();
	}
}
