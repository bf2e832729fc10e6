/*
 * Passes the clicked view to the activity's showPopupMenu on each click.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class VisitDeleteClickListener implements View.OnClickListener
{
	final ActivityVisit_ activity;

	VisitDeleteClickListener(ActivityVisit_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.showPopupMenu(view);
	}
}
