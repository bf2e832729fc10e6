/*
 * An IntentService that, on each start, walks every stored JobRecordPush and hands it to a new
 * DownloadJobRecordUtils. The listener set before handlePush ties the two halves together:
 * onDownloadComplete deletes the push by the id it reports and raises a notification for the
 * stored record. Pushes whose download never completes stay in the table for the next run.
 */
package com.meldero.callrecorder.enterprice.service;

import java.util.List;

import android.app.IntentService;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprice.tools.NotificationUtil;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;
import com.meldero.callrecorder.enterprice.tools.DownloadJobRecordUtils;
import com.meldero.callrecorder.enterprice.tools.DownloadJobRecordUtils_;

/**
 * Downloads the job records of the saved review pushes, off the main thread; a push is deleted
 * once its record is stored, and the record is notified and broadcast.
 */
public class DownloadJobRecordService extends IntentService {

	public DownloadJobRecordService() {
		super("DownloadJobRecordService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final IJobRecordPushHelper pushHelper = AppDelegate.getInstance().createJobRecordPushHelper();
		// Read once per intent. IntentService handles intents one after another on its worker
		// thread, so two runs do not overlap.
		List pushes = pushHelper.getAllEntities();
		for (Object push : pushes) {
			// A new utils object and listener are made for each push, so no listener is shared
			// between pushes.
			DownloadJobRecordUtils utils = DownloadJobRecordUtils_.create(this);
			utils.setDownloadStateListener(new DownloadJobRecordUtils.DownloadStateListener() {
				@Override
				public void onDownloadComplete(long pushId, long jobRecordId) {
					pushHelper.deleteEntity(pushId);
					notifyReview(jobRecordId);
				}
			});
			utils.handlePush((IJobRecordPushHelper.JobRecordPush) push);
		}
	}

	/** Notifies of the stored record (a tap opens it in the job records) and broadcasts the change. */
	private void notifyReview(long jobRecordId) {
		// Reads the record back by the id the download reported, so the notification's title and
		// content come from the stored row.
		IJobRecordHelper.JobRecord record = (IJobRecordHelper.JobRecord) AppDelegate.getInstance()
				.createJobRecordHelper().getEntity(jobRecordId);
		INoticeHelper.Notice notice = new INoticeHelper.Notice();
		notice.setTitle(getString(R.string.notice_job_record_reviewed, record.getReviewer()));
		notice.setContent(record.getProblem());
		notice.setTime(System.currentTimeMillis());
		NotificationUtil.show(this, notice, new Intent("com.meldero.action.VIEW_FRAGMENT")
				.putExtra("extra_title", getString(R.string.main_job_records))
				.putExtra("extra_fragment_class", "com.meldero.callrecorder.enterprice.ui.FragmentJobRecord_")
				.putExtra("extra_jobrecrod_id", jobRecordId));
		AppDelegate.getInstance().sendBroadcastAction("com.meldero.action.JOB_RECORD_CHANGED");
	}
}
