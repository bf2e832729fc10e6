package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler that passes the clicked view on to onPickClicked.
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
		activity.onPickClicked(view);
	}
}
