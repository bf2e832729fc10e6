package com.meldero.callrecorder.enterprice.ui;

/**
 * Notified by CGPlayerView when playback starts, stops or completes, and when the player is
 * hidden.
 */
public interface CGPlayerView$IPlayingCallback {
	void onPlayStarted();

	void onPlayStopped();

	void onPlayerHidden();
}
