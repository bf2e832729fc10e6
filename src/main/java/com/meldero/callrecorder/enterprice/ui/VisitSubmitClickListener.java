/*
 * Calls the activity's onSaveBtnClicked for every click, whichever view reports it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler for the save button (onSaveBtnClicked).
 */
class VisitSubmitClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitSubmitClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onSaveBtnClicked();
	}
}
