/*
 * Background thread that asks the server for its time and passes the outcome to TimeAdjuster, code
 * 2 when there is no response and otherwise both timestamps in seconds.
 */
package com.meldero.callrecorder.enterprice.tools;

import com.meldero.callrecorder.enterprice.http.TimeAdjustingRequest;
import com.meldero.callrecorder.enterprice.http.TimeAdjustingResponse;

class TimeSyncThread extends Thread {

	final TimeAdjuster adjuster;

	TimeSyncThread(TimeAdjuster adjuster) {
		this.adjuster = adjuster;
	}

	@Override
	public void run() {
		TimeAdjustingRequest post = new TimeAdjustingRequest("post");
		TimeAdjustingResponse timeResponse = post.getResponse();
		// The local time is read after the response arrives, so request latency adds to the
		// measured difference.
		long currentSeconds = System.currentTimeMillis() / 1000;

		if (timeResponse == null) {
			// 如果post为null　无法比较时间啊　！！
			adjuster.handleAdjustResult(2);
		} else {
			long serverSeconds = timeResponse.getTimestamp();
			adjuster.compareTimestamps(currentSeconds, serverSeconds);
		}
	}
}
