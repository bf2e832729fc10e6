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
		Map m = new HashMap();
		m.put("cmd", "addVisit");
		m.put("visitCompanyName", visit.getOrganization());
		m.put("visitTarget", visit.getPerson());
		m.put("visitTargetMobile", visit.getNumber());
		m.put("visitAddress", visit.getOrganization());
		m.put("visitResult", String.valueOf(visit.getResult()));
		m.put("comment", visit.getNote());
		m.put("sessionid", getSessionId());
		return m;
	}

	@Override
	public String getUrl() {
		return super.getUrl() + "?cmd=addVisit&sid=" + getSessionId();
	}

	public void setVisit(Visit visit) {
		this.visit = visit;
	}

}
