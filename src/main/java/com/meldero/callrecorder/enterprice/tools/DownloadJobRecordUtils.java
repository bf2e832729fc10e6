/*
 * Syncs one job-record push into the local store. handlePush looks the record up by its unique
 * key; if the record is missing or has never been updated, downloadRecord fetches it from the
 * server and then inserts it or updates it. On success the listener receives the push id and the
 * local record id. handlePush stores the push id in a field that downloadRecord reads afterwards.
 * The listener must be set before a download can succeed, because it is called without a null
 * check.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.content.Context;
import android.util.Log;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.DownLoadJobRecordResponse;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordPushHelper.JobRecordPush;

public class DownloadJobRecordUtils {
	Context context;
	/**
	 * Stays -1 until the first handlePush, and each push overwrites it before its download starts.
	 */
	private long currentPushId = -1;
	private DownloadStateListener listener;
	
	public void handlePush(JobRecordPush push) {
		IJobRecordHelper helper = AppDelegate.getInstance().createJobRecordHelper();
		String unikey = push.getUniqueKey();
		currentPushId = push.getId();
		// A record whose update time is already positive matches neither branch, so nothing is
		// downloaded and the listener is not called.
		JobRecord record = helper.getJobRecord(unikey);
		if (record == null) { // 本地尚无此记录，下载该记录
			downloadRecord(unikey, 0, null, -1);
		} else if (record.getUpdateTime() <= 0) { // 本地记录尚未更新过，下载并更新
			// Unlike the insert path, the update request carries the pushed review id.
			downloadRecord(unikey, 1, record, push.getReviewId());
		}
	}

	// reqType: 0 新建本地记录，1 更新已有的本地记录
	private void downloadRecord(String unikey, int reqType, JobRecord record, long reviewId) {
		// A null response takes the same failure path as an unsuccessful one: it is logged and the
		// listener is not called.
		DownLoadJobRecordResponse response = (DownLoadJobRecordResponse) AppDelegate.getInstance().requestJobRecordDownload(reqType, unikey, reviewId);
		if (response != null) {
			Log.e("DownloadJobRecordUtils", "Response " + response.getMessage());
			IJobRecordHelper helper = AppDelegate.getInstance().createJobRecordHelper();
			// Stays -1 unless the insert or the update branch runs.
			long localId = -1;
			if(response.isSuccess()) {
				long result = -1;
				JobRecord jobRecord = response.getRecord();
				if(jobRecord != null) {
					switch(reqType) {
					case 0:
						// The value returned by insertEntity serves as both the new local id and
						// the success test below.
						localId = helper.insertEntity(jobRecord);
						result = localId;
						break;
					case 1:
						if(record != null) {
							record.setReviewer(jobRecord.getReviewer());
							record.setComment(jobRecord.getComment());
							record.setUpdateTime(jobRecord.getUpdateTime());
							// Only the reviewer, comment and update time are copied from the
							// download; every other local field is kept, and the state is set to
							// "1".
							record.setState("1");
							result = helper.updateEntity(record.getRecordId(), record);
							localId = record.getRecordId();
						}
						break;
					default:
						// handlePush passes only 0 or 1.
						throw new RuntimeException("unknown reqtype " + reqType);
					}
				}
				// Only a positive result is reported. For example, insertEntity returning 7 gives
				// onDownloadComplete(currentPushId, 7), while a response with no record leaves
				// result at -1 and reports nothing.
				if (result > 0) {
					listener.onDownloadComplete(currentPushId, localId);
				}
			} else {
				Log.e("DownloadJobRecordUtils", "Download failed");
			}
		} else {
			Log.e("DownloadJobRecordUtils", "Download failed");
		}
	}

	public void setDownloadStateListener(DownloadStateListener listener) {
		this.listener = listener;
	}

	public interface DownloadStateListener {
		void onDownloadComplete(long pushId, long jobRecordId);
	}
}
