/*
 * Click handler tied to a single player view for its whole life. The argument naming the clicked
 * view is unused.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class PlayerToggleClickListener implements View.OnClickListener
{
	final CGPlayerView_ view;

	PlayerToggleClickListener(CGPlayerView_ view)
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
