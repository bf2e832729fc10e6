// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (the SDK can't be had here):
// nothing is reported.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	/**
	 * Empty here, whereas Umeng's SDK records session statistics.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onError(Context context) {
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static void setDefaultReportPolicy(Context context, int policy) {
	}
}
