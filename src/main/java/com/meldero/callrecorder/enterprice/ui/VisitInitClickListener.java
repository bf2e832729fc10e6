/*
 * Calls the activity's saveDraft on every click of the attached view.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class VisitInitClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitInitClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.saveDraft();
	}
}
