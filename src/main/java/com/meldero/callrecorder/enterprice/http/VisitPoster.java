/*
 * Posts one visit with cmd=addVisit, sending its fields as form parameters and the session id in
 * both the query and the body. setVisit must be called before getBodyParams or parseResponse,
 * since both read the visit field. The reply becomes a VisitPostResult, which stamps the server's
 * visitId onto that same visit.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper.Visit;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VisitPoster extends EnterpRequest {
	private Visit visit;

	public VisitPoster(Mode mode) {
		super("Post", mode);
	}

	@Override
	public Object parseResponse(JSONObject jo) {

		return parseResult(jo);
	}

	public VisitPostResult parseResult(JSONObject jo) {
		return new VisitPostResult(jo, visit);
	}

	@Override
	public Map getQueryParams() {
		return null;
	}

	@Override
	public Map getBodyParams() {
		Map params = new HashMap();
		params.put("cmd", "addVisit");
		params.put("visitCompanyName", visit.getOrganization());
		params.put("visitTarget", visit.getPerson());
		params.put("visitTargetMobile", visit.getNumber());
		// Filled from getOrganization, the same source as visitCompanyName.
		params.put("visitAddress", visit.getOrganization());
		// String.valueOf turns the result into text for the form map.
		params.put("visitResult", String.valueOf(visit.getResult()));
		params.put("comment", visit.getNote());
		params.put("sessionid", getSessionId());
		return params;
	}

	@Override
	public String getUrl() {
		return super.getUrl() + "?cmd=addVisit&sid=" + getSessionId();
	}

	public void setVisit(Visit visit) {
		this.visit = visit;
	}

}
