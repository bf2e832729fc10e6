/*
 * Process-wide singleton that keeps badge counts per tag in the "inapp_badge_monitor"
 * SharedPreferences and notifies callbacks registered per tag. updateCount adds to the stored
 * count or resets it, saves it, then calls each callback for that tag. registerCallback sends the
 * current count to a new callback when that count is positive. Callbacks live only in memory. The
 * Context from the first getInstance call is kept for the life of the instance.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class InAppBadgeMonitor {
	private static InAppBadgeMonitor instance = null;
	private Context context;
	/**
	 * Maps each tag to a HashSet of callbacks, so registering an equal callback twice stores it
	 * once.
	 */
	private Hashtable callbacks = new Hashtable();

	private InAppBadgeMonitor(Context context) {
		this.context = context;
	}

	/**
	 * Contexts passed after the first call are ignored.
	 */
	public static InAppBadgeMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new InAppBadgeMonitor(context);
		}
		return instance;
	}

	/***
	 * 联系人栏目下有三个小标签，只要其中任何一个标签的计数不为0，就不清空联系人栏目的计数。
	 */
	public void clearBadge(String tag) {
		// Only "tag_contact" has this guard; any other tag is cleared unconditionally.
		if ("tag_contact".equals(tag)) {
			SharedPreferences sharePref = context.getSharedPreferences(
					"inapp_badge_monitor", Context.MODE_PRIVATE);
			int deal = sharePref.getInt("tag_contact_deal", 0);
			int intention = sharePref.getInt("tag_contact_intention", 0);
			int undeal = sharePref.getInt("tag_contact_undeal", 0);
			if (deal + intention + undeal > 0)
				return; // 三个标签存在任何一个不为0，则不需要清空SharedPreference.
		}

		updateCount(tag, 0); // 更新sharepreference，使用REPLACE替换，而不是ADD累加
	}

	public void updateCount(String tag, int count) {
		SharedPreferences sharePref = context.getSharedPreferences(
				"inapp_badge_monitor", Context.MODE_PRIVATE);
		int oldCount = sharePref.getInt(tag, 0);
		// A count of 0 resets the stored value instead of adding nothing. Old 3 with count 2 gives
		// 5, with count -1 gives 2, and with count 0 gives 0.
		int newCount = count == 0 ? 0 : oldCount + count;
		// commit writes synchronously, so callbacks that read the preferences see the new value.
		sharePref.edit().putInt(tag, newCount).commit();
		Set callbackSet = (Set) callbacks.get(tag);
		if (callbackSet != null && !callbackSet.isEmpty()) {
			for (Iterator iter = callbackSet.iterator(); iter.hasNext();) {
				ICountBadgeCallback badgeCallback = (ICountBadgeCallback) iter.next();
				// A zero delta reports a clear; any other delta reports the new total, not the
				// delta.
				if (count == 0)
					badgeCallback.onCountCleared(tag);
				else
					badgeCallback.onCountChanged(tag, newCount);
			}
		}
	}

	public void registerCallback(String tag,
			ICountBadgeCallback countBadgeCallback) {
		Set callbackSet = (Set) callbacks.get(tag);
		if (callbackSet == null) {
			callbackSet = new HashSet();
			callbacks.put(tag, callbackSet);
		}
		SharedPreferences sharePref = context.getSharedPreferences(
				"inapp_badge_monitor", Context.MODE_PRIVATE);
		int count = sharePref.getInt(tag, 0);
		// A zero or negative stored count is not reported on registration.
		if(count > 0) countBadgeCallback.onCountChanged(tag, count);
		callbackSet.add(countBadgeCallback);
	}

	public void clearBadges(String tag, String tag2) {
		// tag2 is cleared first. If either tag is "tag_contact" and one of its three sub-counts is
		// nonzero, that tag keeps its count.
		clearBadge(tag2);
		clearBadge(tag);
	}

	public void unregisterCallback(String tag,
			ICountBadgeCallback countBadgeCallback) {
		Set callbackSet = (Set) callbacks.get(tag);
		if (callbackSet != null) {
			// The tag's set stays in the map even after its last callback is removed.
			callbackSet.remove(countBadgeCallback);
		}
	}

	public interface ICountBadgeCallback {
		void onCountChanged(String tag, int newCount);

		void onCountCleared(String tag);
	}
}
