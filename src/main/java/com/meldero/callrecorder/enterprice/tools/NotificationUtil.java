/*
 * Shows one notice as a system notification. The notice is stored through INoticeHelper, and the
 * returned id is put into the caller's Intent as "noticeId". An auto-cancelling notification is
 * then posted whose tap launches that Intent as an activity. Every call uses notification id 1000
 * and request code 0, so each new notice replaces the one on screen.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper.Notice;

public class NotificationUtil {
	

	@SuppressWarnings("deprecation")
	public static void show(Context context, Notice notice, Intent intent) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		String title = notice.getTitle();
		long time = notice.getTime();
		
		Notification n = new Notification(R.drawable.noti_32, title, time);
		n.flags = Notification.FLAG_AUTO_CANCEL;
		// DEFAULT_ALL turns on the default sound, vibration and lights.
		n.defaults = Notification.DEFAULT_ALL;
		
		INoticeHelper helper = AppDelegate.getInstance().createNoticeHelper();
		// The notice is stored before the PendingIntent is built, so its id can travel in the
		// Intent's extras.
		long id = helper.insertEntity(notice);
		
		// The caller's Intent object itself is modified.
		intent.putExtra("noticeId", id);
		
		System.out.println("noticeid------"+id);

		// FLAG_CANCEL_CURRENT discards an earlier PendingIntent with the same request code, so the
		// tap carries this notice's id and not a stale one.
		PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		n.setLatestEventInfo(context, notice.getTitle(), notice.getContent(), pi);

		if (n != null) {
			manager.notify(1000, n);
		}
	}
	
}
