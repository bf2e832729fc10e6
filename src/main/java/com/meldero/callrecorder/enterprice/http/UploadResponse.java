/*
 * A JSONResponse with nothing added, which gives upload replies their own type.
 */
package com.meldero.callrecorder.enterprice.http;

import org.json.JSONObject;

public class UploadResponse extends JSONResponse {

	public UploadResponse(JSONObject jsonObject) {
		super(jsonObject);
	}

}
