package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Click handler for the save button (onSaveBtnClicked).
 */
class VisitSaveButtonClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitSaveButtonClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onSaveBtnClicked();
	}
}
