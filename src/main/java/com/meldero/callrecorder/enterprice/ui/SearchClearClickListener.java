/*
 * Calls clearText on the given CGSearchView_ each time the attached view is clicked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener
{
	final CGSearchView_ view;

	SearchClearClickListener(CGSearchView_ view)
	{
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		view.clearText();
	}
}
