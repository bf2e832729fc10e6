/*
 * Wraps the server's JSON reply in a JSONResponse and keeps the EntityUploader that sent the
 * request alongside it.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.http.JSONResponse;

import org.json.JSONObject;

/**
 * The server's answer to an EntityUploader's request.
 */
public class DynamicDetailResponse extends JSONResponse {

	final EntityUploader uploader;

	public DynamicDetailResponse(EntityUploader uploader, JSONObject json) {
		super(json);
		this.uploader = uploader;
	}
}
