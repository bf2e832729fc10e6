/*
 * A bottom player bar built on CGPlayerV2. startPlayback opens the current path and fills in the
 * duration. The toggle pauses, resumes, or reopens the file after a reset. The seek bar pauses
 * while dragged and seeks when released. Progress callbacks update the bar and the elapsed time.
 * The widget fields start null, and a subclass must bind them and call setupControls before use.
 * IPlayingCallback is told when playback starts, stops, or the bar hides.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.meldero.callrecorder.exception.PlaybackException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.io.FileNotFoundException;

public  class CGPlayerView extends LinearLayout implements MediaPlayer.OnCompletionListener,
		SeekBar.OnSeekBarChangeListener, CGPlayerV2.OnProgressChangedListener {
	/**
	 * Kept to look up the telephony service when registering and unregistering the call listener.
	 */
	private Context context;
	/** 播放器类 **/
	CGPlayerV2 player;
	/**
	 * 3 is set on reset and hide, 0 when playback starts or resumes or is shown again while
	 * playing, 1 on pause. Seeking is ignored while the state is 3.
	 */
	int playState = 3;

	/** 播放按钮 **/
	ToggleButton playToggle;

	/** 文件标题 **/
	TextView titleText;
	/** 播放进度 **/
	SeekBar progressBar;
	/** 已播放用时 **/
	TextView elapsedText;
	/** 总录音时长 **/
	TextView durationText;

	/**
	 * 当前录音路径
	 */
	private String path;

	/**
	 * True after a reset or completion, so the next play from the toggle reopens the path instead
	 * of resuming.
	 */
	private boolean needsPrepare;

	private CGPlayerView.IPlayingCallback playingCallback;

	/**
	 * 播放期间来电处理
	 */
	private PhoneStateListener phoneListener = new CallStateListener(this);

	public CGPlayerView(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
	}

	private void pausePlayer() {
		if (player != null) {
			player.pause();
		}
	}

	private void resumePlayer() {
		if (player != null) {
			player.start();
		}
	}

	/**
	 * In this class a checked toggle means paused. This restores the paused, at-start look and
	 * forces the next play to reopen the file.
	 */
	private void resetState() {
		needsPrepare = true;
		playState = 3;
		playToggle.setChecked(true);
		progressBar.setProgress(0);
		elapsedText.setText(AppStateUtils.formatDuration(0));
	}

	/**
	 * Paired with unregisterPhoneListener in hidePlayer. It is registered from setupControls and again by showPlayer.
	 */
	private void registerPhoneListener() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	private void unregisterPhoneListener() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
	}

	public String getPath() {
		return path;
	}

	@Override
	public void onPlayProgress(int progress) {
		progressBar.setProgress(progress);
		// Progress arrives in milliseconds; for example 65500 shows as 65 seconds.
		elapsedText.setText(AppStateUtils.formatDuration(progress / 1000));
	}

	public void setPlayingCallback(CGPlayerView.IPlayingCallback callback) {
		playingCallback = callback;
	}

	public void setPath(String path) {
		this.path = path;
	}

	void setupControls() {
		progressBar.setOnSeekBarChangeListener(this);
		registerPhoneListener();
	}

	/**
	 * Both paths must be non-null and the player must be playing, so a paused player at the same
	 * path gives false.
	 */
	public boolean isPlayingPath(String path) {
		return this.path != null && path != null && isPlaying()
				&& TextUtils.equals(this.path, path);
	}

	/**
	 * The toggle's checked state decides the action: checked pauses, unchecked plays. Reopening
	 * uses player, which only startPlayback creates, so startPlayback must have run first.
	 */
	void onToggleClicked() {
		if (playToggle.isChecked()) {
			pausePlayer();
			playState = 1;

		} else {
			playState = 0;
			if (needsPrepare) {
				try {
					// Cleared before open; if open fails, resetState sets it back so the next tap
					// tries again.
					needsPrepare = false;
					player.setProgressListener(this);
					player.open(path, this);
				} catch (FileNotFoundException e) {
					e.printStackTrace();					
					resetState();
				} catch (PlaybackException e) {
					e.printStackTrace();
					resetState();
				}
			} else {
				resumePlayer();
			}
		}
	}

	/**
	 * releasePlayer clears the path and reports a stop, and hidePlayer then reports that the bar
	 * was hidden.
	 */
	void dismissPlayer() {
		releasePlayer();
		hidePlayer();
	}

	/**
	 * Creates the player on first use and lets open's exceptions propagate, so onPlayStarted runs
	 * only after a successful open. Duration is in milliseconds: 125000 sets the bar maximum to
	 * 125000 and the text to " / " plus formatDuration(125). This matches the millisecond progress
	 * values.
	 */
	public void startPlayback() throws PlaybackException, FileNotFoundException {
		if (player == null) {
			player = new CGPlayerV2(getContext());
		}
		needsPrepare = false;
		playState = 0;
		player.setProgressListener(this);
		elapsedText.setText(AppStateUtils.formatDuration(0));
		player.open(path, this);
		int duration = player.getDuration();
		durationText.setText(" / "
				+ AppStateUtils.formatDuration(duration / 1000));
		progressBar.setMax(duration);
		if (playingCallback != null) {
			playingCallback.onPlayStarted();
		}
	}

	/**
	 * Clearing path makes isPlayingPath false afterwards. onPlayStopped fires even when no player
	 * exists yet.
	 */
	public void releasePlayer() {
		path = null;
		if (player != null) {
			player.release();
		}
		if (playingCallback != null) {
			playingCallback.onPlayStopped();
		}
	}

	public void showPlayer() {
		registerPhoneListener();
		// A playback that went on while hidden counts as playing again, so calls pause it.
		if (isPlaying()) {
			playState = 0;
		}
		playToggle.setChecked(false);
		setVisibility(View.VISIBLE);
	}

	/**
	 * Stops call monitoring and blocks seeking by setting state 3. The player itself is not
	 * stopped here.
	 */
	public void hidePlayer() {
		unregisterPhoneListener();
		playState = 3;
		setVisibility(View.GONE);
		if (playingCallback != null) {
			playingCallback.onPlayerHidden();
		}
	}

	public boolean isPlaying() {
		return player != null ? player.isPlaying() : false;
	}

	/**
	 * Detaches the progress listener so no stale updates move the bar, then resets so the next
	 * play reopens the file.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		player.setProgressListener(null);
		resetState();
		if (playingCallback != null) {
			playingCallback.onPlayStopped();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	/**
	 * Pauses while the user drags, so playback doesn't fight the thumb position.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		if (player != null) {
			player.pause();
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Seeks to the bar value in milliseconds and always resumes, even if playback was paused
		// before the drag. In state 3 the player stays paused and nothing seeks.
		if (player != null && playState != 3) {
			player.seekTo(seekBar.getProgress());
			playToggle.setChecked(false);
			player.start();
		}
	}

    public interface IPlayingCallback {
    	void onPlayStarted();

    	void onPlayStopped();

    	void onPlayerHidden();
    }

    /**
     * A no-op IPlayingCallback, so callers override only the events they need.
     */
    public static class SimplePlayingCallback implements
    	CGPlayerView.IPlayingCallback {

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
}
