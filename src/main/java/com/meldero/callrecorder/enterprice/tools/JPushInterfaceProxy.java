/*
 * Bridges JPush to the app. Static helpers initialise the SDK, set the push alias and tags from
 * the logged-in account, and forward resume and pause. PushReceiver hands every broadcast to the
 * singleton's dispatch, which routes it by action. Custom messages are the only action with
 * effects beyond logging. They are written to "push.log" and then parsed as JSON to update badge
 * counts, store a daily-record push and start DownloadJobRecordService, or pass a sync status to
 * AppDelegate. The singleton keeps the first Context it receives.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper.JobRecordPush;
import com.meldero.callrecorder.enterprice.service.DownloadJobRecordService;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushInterfaceProxy {

	private Context context;
	private static JPushInterfaceProxy instance=null;
	
	private JPushInterfaceProxy(Context context){
		this.context=context;
	}
	
	/**
	 * Synchronized, so concurrent first calls still create a single instance.
	 */
	public synchronized static JPushInterfaceProxy getInstance(Context context){
		if( instance==null ){
			instance=new JPushInterfaceProxy(context);
		}
		return instance;
	}
	
	public static void setDebugMode(boolean enable){
		JPushInterface.setDebugMode(enable);
	}
	
	/**
	 * The alias is the stored uid, or "" when none is stored. The tag set holds the company name,
	 * or is empty when none is stored.
	 */
	public static void registerAlias(Context context) {
		IAccountHelper helper = AppDelegate.getInstance().getAccountHelper();
		String uid = helper.getToken("uid");
		String companyName = helper.getToken("company_name");
		if(uid==null) uid="";
		Set<String> tags = new HashSet<String>();
		if (companyName != null) tags.add(companyName);
		JPushInterface.setAliasAndTags(context, uid, tags, new AliasTagCallback()); // for alias and tags
	}
	
	/**
	 * The SDK is initialised before the alias and tags are set.
	 */
	public static void initPush(Context context) {
		JPushInterface.init(context);

		registerAlias(context);
	}

	public static void resumeStatistics(Context context) {
		JPushInterface.onResume(context);
	}
	
	public static void pauseStatistics(Context context){
		JPushInterface.onPause(context);
	}

	/**
	 * Actions other than these four are ignored.
	 */
	public void dispatch(Intent intent) {
		final String action = intent.getAction();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
			handleRegistration(intent);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
			handleMessage(intent);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
			handleNotificationReceived(intent);
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
			handleNotificationOpened(intent);
		}
	}

	private void handleNotificationOpened(Intent intent) {
		Log.d(TAG, "handleNotificationOpened");
	}

	private void handleNotificationReceived(Intent intent) {
		Log.d(TAG, "handleNotificationReceived");
	}

	private void handleMessage(Intent intent) {
		
		final IAccountHelper helper = AppDelegate.getInstance()
				.getAccountHelper();
		final String orgnizationName = helper
				.getToken("company_name");
		final String userId = helper.getToken("uid");
		// A message that arrives with no uid is dropped before anything is logged, including to
		// push.log.
		if (TextUtils.isEmpty(userId)) return; // 用户未登录
		Log.d(TAG, "My Orgnization is " + orgnizationName);
		Log.d(TAG, "My UserId is " + userId);
		Bundle bundle = intent.getExtras();
		String title = bundle.getString(JPushInterface.EXTRA_TITLE);
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		String contentType = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
		String file = bundle.getString(JPushInterface.EXTRA_RICHPUSH_FILE_PATH);
		String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);

		// With org.json, putting a null value removes the key, so missing extras are simply absent
		// from the summary.
		JSONObject pushSummary = new JSONObject();
		try {
			pushSummary.put("title", title);
			pushSummary.put("message", message);
			pushSummary.put("extras", extras);
			pushSummary.put("type", contentType);
			pushSummary.put("file", file);
			pushSummary.put("msgId", msgId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The summary is written before the body is parsed, so messages that fail parsing are
		// still recorded.
		CGLog pushLogger = CGLog.getInstance("push.log");

		pushLogger.logMessage(pushSummary.toString(), true);

		Log.i(TAG, message);
		try {
			// The message body must be JSON. A parse error, a missing key or a non-numeric review
			// id is printed and the message dropped. Keys are checked in order, so only the first
			// matching type is handled.
			JSONObject json = new JSONObject(message);
			
			if (json.has("reminder")) {
				// Both the organisation and the user id must match exactly. The count is then
				// added to "tag_reminder", or resets it when the count is 0.
				int groupCount = json.getInt("reminder");
				String orgnization = json.getString("orgnization");
				String messageUserId = json.getString("userId");
				if (TextUtils.equals(orgnizationName, orgnization)
						&& TextUtils.equals(userId, messageUserId))
					InAppBadgeMonitor.getInstance(context).updateCount(
							"tag_reminder", groupCount);
			} else if (json.has("notification")) {
				int groupCount = json.getInt("notification");
				String orgnization = json.getString("orgnization");
				// optString gives "" when userId is absent, so such a notification counts for
				// every user in a matching organisation.
				String messageUserId = json.optString("userId");
				if (TextUtils.equals(orgnizationName, orgnization)
						&& (TextUtils.isEmpty(messageUserId) || TextUtils.equals(
								userId, messageUserId)))
					InAppBadgeMonitor.getInstance(context).updateCount(
							"tag_notification", groupCount);
			} else if(json.has("dailyRecordReminderType")) {				
				// All three keys are required; a missing one throws, and the message is dropped.
				String reminderType = json.getString("dailyRecordReminderType");
				String unikey = json.getString("dailyRecordUnikey");
				String reviewId = json.getString("dailyRecordReviewId");
				handleDailyRecord(reminderType, unikey, reviewId);
			} else if(json.has("recordStatus")) {
				String status = json.getString("recordStatus");
				// currentTime is required as well; without it the status update is skipped.
				long serverTime = json.getLong("currentTime");
				if(status != null) {
					AppDelegate.getInstance().updateSyncState(status, serverTime);
				}
			}
		} catch (JSONException | NumberFormatException e) {
			e.printStackTrace();
		}
	}

	private void handleDailyRecord(String reminderType, String unikey,
			String reviewId) {
		// Any other reminder type is silently ignored.
		if(reminderType.equals("dailyRecord")) {
			// reviewId must be numeric; handleMessage drops the message when it is not.
			JobRecordPush push = new JobRecordPush(unikey, Long.parseLong(reviewId), System.currentTimeMillis());
			
			// 存储此条推送记录
			IJobRecordPushHelper helper = AppDelegate.getInstance().createJobRecordPushHelper();
			// The push is saved before the service is started.
			helper.savePush(push);
			
			Intent service = new Intent(context, DownloadJobRecordService.class);
			context.startService(service);
		}
	}

	private void handleRegistration(Intent intent) {
		String regId = intent.getExtras().getString(
				JPushInterface.EXTRA_REGISTRATION_ID);
		Log.d(TAG, "JPush's  registrationId = " + regId);
	}

	public static final String TAG = "JPushInterfaceProxy";

	/** Receives JPush's registration, custom message and notification broadcasts. */
	public static class PushReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The singleton keeps the first Context it receives, so the receiver passes the
			// application context, which lives as long as the process.
			JPushInterfaceProxy.getInstance(context.getApplicationContext()).dispatch(intent);
		}
	}
}
