package com.meldero.callrecorder.enterprice.ui;

/**
 * 播放进度变化向导
 */
public interface CGPlayerV2$OnProgressChangedListener {
	/**
	 * 播放进度改变
	 * 
	 * @param progress
	 *            播放进度
	 */
	void onPlayProgress(int progress);
}
