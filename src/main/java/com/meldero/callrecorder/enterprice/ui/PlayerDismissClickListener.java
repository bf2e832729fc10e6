/*
 * Click handler bound to one player view at construction. Which view was clicked makes no
 * difference to what it does.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class PlayerDismissClickListener implements View.OnClickListener
{
	final CGPlayerView_ view;

	PlayerDismissClickListener(CGPlayerView_ view)
	{
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		// Every click calls dismissPlayer on the view.
		view.dismissPlayer();
	}
}
