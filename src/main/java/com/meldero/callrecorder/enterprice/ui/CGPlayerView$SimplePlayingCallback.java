package com.meldero.callrecorder.enterprice.ui;

/**
 * No-op implementation, so callers override only the events they need.
 */
public class CGPlayerView$SimplePlayingCallback implements
	CGPlayerView$IPlayingCallback {

	@Override
	public void onPlayStarted() {
	}

	@Override
	public void onPlayStopped() {
	}

	@Override
	public void onPlayerHidden() {
	}
}
