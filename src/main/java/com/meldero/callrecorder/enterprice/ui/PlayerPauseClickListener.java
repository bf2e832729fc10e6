package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class PlayerPauseClickListener implements View.OnClickListener
{
	final CGPlayerView_ view;

	PlayerPauseClickListener(CGPlayerView_ view)
	{
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		// Every click calls onToggleClicked on the view.
		view.onToggleClicked();
	}
}
