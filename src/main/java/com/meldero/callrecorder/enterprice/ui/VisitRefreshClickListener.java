/*
 * Calls the activity's submitVisit on each click of the attached view.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class VisitRefreshClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitRefreshClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.submitVisit();
	}
}
