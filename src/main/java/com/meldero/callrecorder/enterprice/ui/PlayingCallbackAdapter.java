/*
 * Fixes a row index at construction and, when playback stops, calls setItemChecked with false for
 * that row through the activity's adapter field. Other playback events keep the
 * SimplePlayingCallback behaviour.
 */
package com.meldero.callrecorder.enterprice.ui;

/**
 * Clears the playing mark of the row once its playback stops.
 */
class PlayingCallbackAdapter extends CGPlayerView.SimplePlayingCallback {
	final ActicityRecordManagement management;
	final int position;

	PlayingCallbackAdapter(ActicityRecordManagement management, int position) {
		this.management = management;
		this.position = position;
	}

	@Override
	public void onPlayStopped() {
		management.adapter.setItemChecked(position, false);
	}
}
