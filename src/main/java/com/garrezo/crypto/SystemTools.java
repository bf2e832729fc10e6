/*
 * Static helpers that read device and app facts on Android and send SMS. Build fields give the OS
 * release, model and brand, and ConnectivityManager answers the network checks. The kernel version
 * is parsed from the output of cat /proc/version. PackageManager supplies the version name and
 * meta-data of the caller's own package, and TelephonyManager gives the subscriber and device
 * identifiers. Each method takes its Context per call and caches nothing.
 */
package com.garrezo.crypto;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class SystemTools {
	private static String LOG_TAG = "SystemTools";
	/**
	 * Receivers must register for these two action strings to learn when the parts sent by sendSms
	 * have been sent or delivered.
	 */
	public static String sentSmsAction = "SENT_SMS_ACTION";
	public static String deliveredSmsAction = "DELIVERED_SMS_ACTION";
	public static String smsSent = "SMS_SENT";
	public static String smsDelivered = "SMS_DELIVERED";

	public static String getOsVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String getModel() {
		return android.os.Build.MODEL;
	}

	public static String getBrand() {
		String brand = android.os.Build.BRAND;
		// The match is case-sensitive, so only a lower-case "htc" anywhere in the brand maps to
		// "HTC"; every other brand is returned unchanged.
		if (brand.indexOf("htc") != -1) {
			return "HTC";
		} else {
			return brand;
		}
	}

	// 判断网络可用状况
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no ConnectivityManager the method reports the network as available; it returns
		// false only when a manager exists and has no connected active network.
		if (cm != null) {
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if ((networkInfo == null) || (!networkInfo.isConnected())) {
				return false;
			}
		}
		return true;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetworkInfo = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Only the Wi-Fi network counts here, so a device connected over mobile data still gets
		// false.
		return wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
	}

	public static String getKernelVersion() {
		String kernelVersion = "";
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("cat /proc/version");
		} catch (IOException e) {
			Log.v(LOG_TAG, "\u947e\u5cf0\u5f47\u9350\u546e\u7273\u9351\u6d2a\u654a...");
			return "";
		}
		InputStream inputStream = process.getInputStream();
		String stringPattern = "";
		InputStreamReader inputStreamReader = new InputStreamReader(
				inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader,
				8 * 1024);
		try {
			while ((stringPattern = bufferedReader.readLine()) != null) {
				kernelVersion += stringPattern;
			}
			bufferedReader.close();
		} catch (IOException e) {
			Log.v(LOG_TAG, "\u947e\u5cf0\u5f47\u9350\u546e\u7273\u9351\u6d2a\u654a...");
		}
		process.destroy();

		if (kernelVersion != "") {
			// /proc/version reads like "Linux version 4.9.1 (build@host) ...", so the text between
			// "version " and the next space is returned, here "4.9.1".
			int indexVersion = kernelVersion.indexOf("version ");
			Log.v(LOG_TAG, kernelVersion);
			String kernelVersionTemp = kernelVersion.substring(indexVersion
					+ "version ".length());
			int indexTemp = kernelVersionTemp.indexOf(" ");
			kernelVersionTemp = kernelVersionTemp.substring(0, indexTemp);
			return kernelVersionTemp;
		}

		return "";
	}

	public static boolean sendSms(Context context, String address, String text) {
		if (address == null || address.length() <= 0) {
			return false;
		}
		if (text == null || text.length() <= 0) {
			return false;
		}
		SmsManager smsManager = SmsManager.getDefault();
		// Request codes 0 and 1 keep the two PendingIntents distinct. The same pair is reused for
		// every part of a split message, so a receiver cannot tell which part a broadcast is for.
		PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0,
				new Intent(sentSmsAction), 0);
		PendingIntent deliveredIntent = PendingIntent.getBroadcast(context, 1,
				new Intent(deliveredSmsAction), 0);
		try {
			// 70 characters is the limit of one message in UCS-2 encoding. Longer text is split by
			// divideMessage, and each part is sent as its own message.
			if (text.length() > 70) {
				List<String> msgs = smsManager.divideMessage(text);
				for (String msg : msgs) {
					smsManager.sendTextMessage(address, null, msg, sentIntent,
							deliveredIntent);
				}
			} else {
				smsManager.sendTextMessage(address, null, text, sentIntent,
						deliveredIntent);
			}
			// true means every part was handed to SmsManager without an exception, not that it was
			// delivered; the broadcasts report delivery.
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public static String getUmengChannel(Context context) {
		return getMetaData(context, "UMENG_CHANNEL");
	}

	public static String getVersionName(Context context) {
		// 获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			// Flags of 0 request only the basic package fields, and versionName is among them.
			return packInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getMetaData(Context context, String key) {
		PackageManager packageManager = context.getPackageManager();
		// 获取ApplicationInfo对象
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// no meta-data, or not this key: null, as for an unknown package
			Object value = applicationInfo.metaData == null ? null : applicationInfo.metaData.get(key);
			// Values pass through toString, so a numeric meta-data value such as 123 comes back as
			// "123".
			return value == null ? null : value.toString();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getSubscriberId2(Context context) {
		TelephonyManager telMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Reading these telephony identifiers needs the phone-state permission; without it the
		// platform throws a SecurityException instead of returning null.
		String subId = telMgr.getSubscriberId();
		return subId;
	}

	public static String getDeviceId2(Context context) {
		TelephonyManager telMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telMgr.getDeviceId();
		return deviceId;
	}
}
