/*
 * Asks the server for its time with cmd=adjustTime and returns a TimeAdjustingResponse carrying
 * the timestamp, or null when the result is not 0. The HTTP method is whatever the caller passes
 * in.
 */
package com.meldero.callrecorder.enterprice.http;

import android.net.Uri;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeAdjustingRequest extends EnterpRequest {

	public TimeAdjustingRequest(String method) {
		super(method);
	}

	public TimeAdjustingResponse parseTimeAdjusting(JSONObject jo) {
		TimeAdjustingResponse resp = new TimeAdjustingResponse(jo);
		// try get result
		try {
			int result = jo.getInt("result");
			if (result != 0) {
				resp = null;
			} else {
				// If timestamp is missing, the exception goes to the catch below and the response
				// keeps timestamp 0. A missing result likewise returns the response with timestamp
				// 0.
				long timestamp = jo.getLong("timestamp");
				resp.setTimestamp(timestamp);
			}
		} catch (JSONException e) {
			// Ignore the error check
			e.printStackTrace();
		}
		return resp;
	}

	@Override
	public Object parseResponse(JSONObject jo) {
		return parseTimeAdjusting(jo);
	}

	@Override
	public Map getQueryParams() {
		return null;
	}

	@Override
	public Map getBodyParams() {
		return null;
	}

	@Override
	public String getUrl() {
		return Uri.parse(super.getUrl() + "?cmd=adjustTime").toString();
	}

	@Override
	public Object execute() {
		return getResponse();
	}

	public TimeAdjustingResponse getResponse() {
		return (TimeAdjustingResponse) super.execute();
	}

}
