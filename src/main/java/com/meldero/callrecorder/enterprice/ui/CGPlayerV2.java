package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.meldero.callrecorder.exception.PlaybackException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 播放管理类
 * 
 */
public class CGPlayerV2 {
	private Context context;

	/**
	 * 播放器对象
	 */
	private MediaPlayer mediaPlayer;
	CGPlayerV2.OnProgressChangedListener progressListener;

	/**
	 * 进度刷新处理
	 */
	Handler progressHandler = new PlayerProgressHandler(this);

	public CGPlayerV2(Context context) {
		this.context = context;
	}

	/**
	 * Stops the progress loop, then stops and releases. Clearing the field makes every later call a
	 * no-op until open is called again.
	 */
	public void release() {
		progressHandler.removeMessages(0);
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	public void seekTo(int value) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(value);
        }
    }

	/**
	 * 为播放实例设定播放进度向导
	 * 
	 * @param listener
	 */
	public void setProgressListener(CGPlayerV2.OnProgressChangedListener listener) {
		progressListener = listener;
	}

	/**
	 * 打开指定录音
	 * 
	 * @param path
	 *            录音文件路径
	 * @throws FileNotFoundException
	 *             录音文件不存在时抛出
	 * @throws PlaybackException
	 *             无法创建播放器时抛出
	 */
	public void open(String path, MediaPlayer.OnCompletionListener cpListener)
			throws PlaybackException, FileNotFoundException {
		try {
			// Any failure from checkFile is reported to callers as FileNotFoundException.
			AppStateUtils.checkFile(path);
		} catch (Exception e) {
			e.printStackTrace();
			throw new FileNotFoundException("file not found: " + path);
		}

		// MediaPlayer.create prepares synchronously and returns null when the file cannot be
		// played.
		MediaPlayer mp = MediaPlayer.create(context, Uri.fromFile(new File(path)));
		if (mp == null) {
			throw new PlaybackException();
		}
		mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mp.setOnCompletionListener(new PlayerCompletionListener(this, cpListener));

		// A player still open from an earlier call is released before it is replaced.
		release();
		mediaPlayer = mp;
		// create has already prepared the player, so playback starts here.
		new PlayerPreparedListener(this).onPrepared(mp);
	}

	public void pause() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	public void start() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	/**
	 * Position and duration are in milliseconds; 0 when no file is open.
	 */
	public int getCurrentPosition() {
		return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
	}

	public int getDuration() {
		return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
	}

	public boolean isPlaying() {
		return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
	}

	

    /**
     * 播放进度变化向导
     */
    public interface OnProgressChangedListener {
    	/**
    	 * 播放进度改变
    	 * 
    	 * @param progress
    	 *            播放进度
    	 */
    	void onPlayProgress(int progress);
    }
}
