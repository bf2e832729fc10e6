/*
 * Holds the activity and calls its onBackBtnClicked for every click, whichever view reports it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler for the back button (onBackBtnClicked).
 */
class VisitPickClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitPickClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onBackBtnClicked();
	}
}
