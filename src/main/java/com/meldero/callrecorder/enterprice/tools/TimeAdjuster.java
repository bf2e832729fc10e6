/*
 * Compares the device clock with a server timestamp and opens an error screen when they differ or
 * the check cannot run. onTimeChanged starts a TimeSyncThread if the network is up; otherwise it
 * stores a preference flag and reports code 3. onNetworkChanged later clears that flag and starts
 * the sync. The thread passes its outcome to compareTimestamps, or passes code 2 when there is no
 * response. Codes: 0 within tolerance, 1 clock difference too large, 2 request failed, 3 no
 * network.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meldero.callrecorder.enterprice.CGSharedPreferenceImpl;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.format.AppStateUtils;

public class TimeAdjuster {
	public Context context;
	/**
	 * Single shared instance; it keeps the context from the first getInstance call, and later
	 * calls ignore their argument.
	 */
	private static TimeAdjuster instance = null;
	
	private TimeAdjuster(Context ctx) {
		context = ctx;
	}
	
	public static synchronized TimeAdjuster getInstance(Context ctx) {
		if (instance == null) {
			instance = new TimeAdjuster(ctx);
		}
		return instance;
	}
	
	/**
	 * Serialises onTimeChanged and onNetworkChanged so that reading, setting and clearing the
	 * time-changed flag do not interleave.
	 */
	private Object lock = new Object();
	
	/**
	 * Also called from the sync thread; code 0 only logs, and any code outside 0 to 3 throws.
	 */
	void handleAdjustResult(int result) {
		switch (result) {
			case 2 :
				sendTimeDiffError(getResourceString(R.string.app_time_adjusting_failed), 2);
				Log.d("TimeAdjuster", "Post adjusting reslut => RESULT_ADJUSTING_FAILED");
				break;
			case 0 :
				Log.d("TimeAdjuster", "Post adjusting reslut => RESULT_ALLOWED");
				break;
			case 1 :
				sendTimeDiffError(getResourceString(R.string.app_time_diff_tip), 1);
				Log.d("TimeAdjuster", "Post adjusting reslut => RESULT_NOT_ALLOWED");
				break;
			case 3 :
				sendTimeDiffError(getResourceString(R.string.app_service_not_open), 3);
				Log.d("TimeAdjuster", "Post adjusting reslut => RESULT_NETWORKER_NOT_OPEN");
				break;
			default:
				throw new RuntimeException("unknown result: " + result);
		}
	}
	
	private void checkTimeDiff(int currMinute, int postMinute) {
		// 取得时间差为分钟 如果相差5分钟 认为没什么问题 
		int diff = postMinute - currMinute;
		Log.d("timeDiff: ", "" + diff);
		// Example: local minute 1000 and server minute 1006 give diff 6, so code 1; server minute
		// 995 gives -5, so code 0.
		if (Math.abs(diff) <= 5) {
			handleAdjustResult(0);
		} else {
			handleAdjustResult(1);
		}
		
	}
	
	void compareTimestamps(long localSeconds, long serverSeconds) {
		// 换算成一分钟单位
		int localMinute = (int) (localSeconds / 60); // currentTimeMillis
		int serverMinute = (int) (serverSeconds / 60); // TimeAdjusting post
		checkTimeDiff(localMinute, serverMinute);
	}

	private void sendTimeDiffError(String msg, int result) {
		Intent intent = new Intent("com.meldero.action.TIME_DIFF_ERROR");
		intent.putExtra("extra_msg", msg);
		intent.putExtra("extra_result", result);
		// NEW_TASK is required when an activity is started from a context that is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	private void setTimeChanged(boolean flag) {
		CGSharedPreferenceImpl pref = new CGSharedPreferenceImpl();
		pref.setBoolean("timeChangeKey", Boolean.valueOf(flag));
	}
	
	private String getResourceString(int resId) {
		return context.getString(resId);
	}

	private boolean isTimeChanged() {
		CGSharedPreferenceImpl pref = new CGSharedPreferenceImpl();
		return pref.getFlag("timeChangeKey");
	}
	
	public void startSync() {
		TimeSyncThread timeSyncThread = new TimeSyncThread(this);
		timeSyncThread.start();
	}

	public void onTimeChanged() {
		synchronized (lock) {
			Log.i("TimeAdjuster", "Time had changed");
			try {
				AppStateUtils.checkConnection(context);
				startSync();
			} catch (AppException e) {
				e.printStackTrace();
				setTimeChanged(true);
				Log.e("TimeAdjuster", "Network not connected");
				handleAdjustResult(3);
			}
			
		}
	}
	
	public void onNetworkChanged() {
		synchronized (lock) {
			Log.i("TimeAdjuster", "Networkd had changed");
			// The flag is true only if an earlier time change found no network, so a network
			// change alone never starts a sync.
			if (isTimeChanged()) {
				setTimeChanged(false); // reset
				startSync();
			} else {
				Log.e("TimeAdjuster", "Time not changed");
			}
		}
	}

}
