/*
 * Describes a JSON upload to the dyndetail2 command: the caller sets the parameter map, the query
 * carries the session and the uploader's type, and the reply becomes a DynamicDetailResponse.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequest.Mode;
import com.meldero.callrecorder.enterprice.http.JSONUploadRequest;

import java.util.Map;

import org.json.JSONObject;

class DynamicDetailRequest extends JSONUploadRequest {

	final EntityUploader uploader;

	public DynamicDetailRequest(EntityUploader uploader, EnterpRequest.Mode mode) {
		super(mode);
		this.uploader = uploader;
	}

	private Map params;

	/**
	 * Stores the map itself rather than a copy, so later changes by the caller show up in
	 * getParams.
	 */
	public void setParams(Map map) {
		params = map;
	}

	@Override
	public Object parseResponse(JSONObject reply) {
		return parseResult(reply);
	}

	public DynamicDetailResponse parseResult(JSONObject reply) {
		return new DynamicDetailResponse(this.uploader, reply);
	}

	@Override
	public Map getParams() {
		return params;
	}

	@Override
	public String buildUrlQuery() {
		return "cmd=dyndetail2&sessionid=" + getSessionId() + "&type="
				+ uploader.getType();
	}

}
