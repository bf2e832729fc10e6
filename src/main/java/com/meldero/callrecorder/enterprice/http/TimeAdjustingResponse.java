/*
 * Holds the server timestamp that TimeAdjustingRequest sets when the result is 0; otherwise it
 * stays 0.
 */
package com.meldero.callrecorder.enterprice.http;

import org.json.JSONObject;

public class TimeAdjustingResponse extends JSONResponse {

	private long timestamp;

	public TimeAdjustingResponse(JSONObject jsonObject) {
		super(jsonObject);
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
