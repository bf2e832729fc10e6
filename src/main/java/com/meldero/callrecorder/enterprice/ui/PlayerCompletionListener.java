/*
 * Wraps an optional completion listener. When playback finishes, it first releases the CGPlayerV2
 * and then, if a listener was given, forwards the finished MediaPlayer to it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener
{
	final CGPlayerV2 player;
	final MediaPlayer.OnCompletionListener listener;

	PlayerCompletionListener(CGPlayerV2 player, MediaPlayer.OnCompletionListener listener)
	{
		this.player = player;
		this.listener = listener;
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		player.release();
		if( listener != null )
		{
			listener.onCompletion(mp);
		}
	}
}
