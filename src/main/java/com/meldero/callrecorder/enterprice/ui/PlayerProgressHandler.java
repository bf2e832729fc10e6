/*
 * Reports the player's current position to its progress listener on each message, then reposts
 * message 0 after 50 ms, so ticks repeat until the pending messages are removed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;

class PlayerProgressHandler extends Handler
{
	final CGPlayerV2 player;

	PlayerProgressHandler(CGPlayerV2 player)
	{
		super();
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg)
	{
		if( player.progressListener != null )
		{
			player.progressListener.onPlayProgress(player.getCurrentPosition());
		}
		// The repost happens even when no listener is set.
		sendEmptyMessageDelayed(0, 50);
	}
}
