package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler that forwards every click to the activity's onToggleBtnClicked.
 */
class VisitToggleClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitToggleClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onToggleBtnClicked();
	}
}
