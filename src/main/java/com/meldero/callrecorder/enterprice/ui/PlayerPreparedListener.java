/*
 * Starts playback once the MediaPlayer is prepared, then posts the first progress tick, message 0
 * after 50 ms, to the player's progressHandler.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
	final CGPlayerV2 player;

	PlayerPreparedListener(CGPlayerV2 player)
	{
		this.player = player;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		mp.start();
		player.progressHandler.sendEmptyMessageDelayed(0, 50);
	}
}
