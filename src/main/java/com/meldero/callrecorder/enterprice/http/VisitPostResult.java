/*
 * Wraps the reply to a visit post. It keeps errorMsg, which is empty when absent, and writes the
 * reply's visitId into the given visit as its unique key; that visit must not be null.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper.Visit;

import org.json.JSONObject;

public class VisitPostResult extends JSONResponse {

	private String errorMsg;
	private Visit visit;

	public VisitPostResult(JSONObject jsonObject, Visit visit) {
		super(jsonObject);
		errorMsg = jsonObject.optString("errorMsg");
		this.visit = visit;
		visit.setUniqKey(jsonObject.optString("visitId"));
	}

	public Visit getVisit() {
		return visit;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

}
