package com.meldero.callrecorder.enterprice.service;

import java.util.List;

import android.app.IntentService;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper;
import com.meldero.callrecorder.enterprice.tools.DownloadJobRecordUtils;
import com.meldero.callrecorder.enterprice.tools.DownloadJobRecordUtils_;

/**
 * Downloads the job records of the saved review pushes, off the main thread; a push is deleted
 * once its record is stored.
 */
public class DownloadJobRecordService extends IntentService {

	public DownloadJobRecordService() {
		super("DownloadJobRecordService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final IJobRecordPushHelper pushHelper = AppDelegate.getInstance().createJobRecordPushHelper();
		List pushes = pushHelper.getAllEntities();
		for (Object push : pushes) {
			DownloadJobRecordUtils utils = DownloadJobRecordUtils_.create(this);
			utils.setDownloadStateListener(new DownloadJobRecordUtils.DownloadStateListener() {
				@Override
				public void onDownloadComplete(long pushId, long jobRecordId) {
					pushHelper.deleteEntity(pushId);
				}
			});
			utils.handlePush((IJobRecordPushHelper.JobRecordPush) push);
		}
	}
}
