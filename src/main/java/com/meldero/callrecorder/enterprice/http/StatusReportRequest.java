/*
 * Builds a POST that reports the app's counters and recorder settings to the server and reads back
 * a result code. Callers fill the fields through the setters and then call execute; getUrl and
 * getBodyParams read those fields, so they must be set first. The body carries one form field,
 * "status", which holds a JSON array of one or two objects. The first is the counters; the second
 * is the recorder settings, present only when CGRecordSolutionCollector supplies them. The reply
 * becomes a StatusReportResponse only when its result is 0.
 */
package com.meldero.callrecorder.enterprice.http;

import android.content.Context;
import android.util.Log;

import com.meldero.callrecorder.enterprice.tools.CGRecordSolutionCollector;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusReportRequest extends EnterpRequest {
	private final String tag = StatusReportRequest.class.getSimpleName();
	private String client;// 程序版本号或类似字符串
	private String device;
	private String network;
	private String localTime;
	private String mobile;

	/**
	 * Counters come in pairs of a total and its pending part. Any counter left unset is sent as 0.
	 */
	private int allCalls;
	private int unUploadedCalls;
	private int allCallRecords;
	private int unUploadedCallRecords;
	private int allRecordAttachements;
	private int unUploadedRecordAttachements;
	private int allPhotoAttachements;
	private int unUploadedPhotoAttachements;
	private int allVisits;
	private int unSynchronizedVisits;
	private int allContacts;
	private int unSynchronizedContacts;
	/**
	 * Sent as the string given, not as a JSON boolean.
	 */
	private String uploadUnderWifiOnly;
	
	/**
	 * Used only to build the CGRecordSolutionCollector in getBodyParams.
	 */
	private Context context;

	public StatusReportRequest(Context context) {
		super("post");
		this.context = context;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseStatusReport(response);
	}

	/**
	 * Returns null when the server's result is not 0, so callers must check for null. If "result"
	 * is missing, getInt throws and the trace is printed. The fresh response is then returned with
	 * its result still at the default 0.
	 */
	public StatusReportResponse parseStatusReport(JSONObject jo) {
		StatusReportResponse resp = new StatusReportResponse();
		// try get result
		try {
			int result = jo.getInt("result");
			if (result != 0) {
				Log.d(tag, "error result\ufffd\ufffd" + result);
				resp = null;
			} else {
				resp.setResult(result);
			}
		} catch (JSONException e) {
			// Ignore the error check
			e.printStackTrace();
		}
		return resp;
	}

	@Override
	public Map getQueryParams() {
		return null;
	}

	@Override
	public Map getBodyParams() {
		Map params = new HashMap();
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray();
			// A string field left null drops out of this object, because JSONObject.put with a
			// null value removes the key.
			JSONObject json = new JSONObject();
			json.put("client", getClient());
			json.put("device", getDevice());
			json.put("network", getNetwork());
			json.put("localTime", getLocalTime());
			json.put("mobile", getMobile());
			json.put("allCalls", getAllCalls());
			json.put("unUnploadedCalls", getUnUploadedCalls());
			json.put("allCallRecords", getAllCallRecords());
			json.put("unUploadedCallRecords", getUnUploadedCallRecords());
			json.put("allRecordAttachements", getAllRecordAttachements());
			json.put("unUploadedRecordAttachements", getUnUploadedRecordAttachements());
			json.put("allPhotoAttachements", getAllPhotoAttachements());
			json.put("unUploadedPhotoAttachements", getUnUploadedPhotoAttachements());
			json.put("allVisits", getAllVisits());
			json.put("unSynchronizedVisits", getUnSynchronizedVisits());
			json.put("allContacts", getAllContacts());
			json.put("unSynchronizedContacts", getUnSynchronizedContacts());
			json.put("uploadUnderWifiOnly", getUploadUnderWifiOnly());
			// The counters object is always element 0 of the array, even when the recorder
			// settings are absent.
			jsonArray.put(json);
			
			JSONObject recorderJson = new JSONObject();
			CGRecordSolutionCollector solutionCollector = new CGRecordSolutionCollector(context);
			JSONObject solutionJson = solutionCollector.loadSolutionJson();
			// Each get throws JSONException if its key is missing. The catch below then skips
			// jsonArray.put, so the array keeps only the counters.
			if(solutionJson != null)
			{
				recorderJson.put("channel", solutionJson.get("channel"));
				recorderJson.put("root", solutionJson.get("root"));
				recorderJson.put("delay", solutionJson.get("delay"));
				recorderJson.put("is_special_recorder", solutionJson.get("is_special_recorder"));
				jsonArray.put(recorderJson);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Whatever was built before an exception is still sent. jsonArray is created before
		// anything can throw, so it is never null here.
		params.put("status", jsonArray.toString());
		return params;
	}

	@Override
	public String getUrl() {
		StringBuffer sb = new StringBuffer();
		// The query fixes client at "enterprise2" and sends the client field as version. A null
		// field appends as "null". For example, mobile "138" and client "2.1" give
		// "<base>?cmd=reportStatus&mobile=138&client=enterprise2&version=2.1".
		sb.append(super.getUrl()).append("?cmd=reportStatus").append("&mobile=").append(getMobile())
				.append("&client=").append("enterprise2").append("&version=").append(getClient());
		return sb.toString();
	}

	@Override
	public Object execute() {
		return getResponse();
	}

	public StatusReportResponse getResponse() {
		// super.execute runs EnterpRequest's version, so this does not recurse back into execute.
		// The cast assumes that call returns what parseResponse built, which here is a
		// StatusReportResponse or null.
		return (StatusReportResponse) super.execute();
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getClient() {
		return client;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getDevice() {
		return device;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public String getNetwork() {
		return network;
	}

	public void setLocalTime(String localTime) {
		this.localTime = localTime;
	}

	public String getLocalTime() {
		return localTime;
	}

	public void setUploadUnderWifiOnly(String uploadUnderWifiOnly) {
		this.uploadUnderWifiOnly = uploadUnderWifiOnly;
	}

	public String getUploadUnderWifiOnly() {
		return uploadUnderWifiOnly;
	}

	public void setAllCalls(int allCalls) {
		this.allCalls = allCalls;
	}

	public int getAllCalls() {
		return allCalls;
	}

	public void setUnUploadedCalls(int unUploadedCalls) {
		this.unUploadedCalls = unUploadedCalls;
	}

	public int getUnUploadedCalls() {
		return unUploadedCalls;
	}

	public void setAllCallRecords(int allCallRecords) {
		this.allCallRecords = allCallRecords;
	}

	public int getAllCallRecords() {
		return allCallRecords;
	}

	public void setUnUploadedCallRecords(int unUploadedCallRecords) {
		this.unUploadedCallRecords = unUploadedCallRecords;
	}

	public int getUnUploadedCallRecords() {
		return unUploadedCallRecords;
	}

	public void setAllRecordAttachements(int allRecordAttachements) {
		this.allRecordAttachements = allRecordAttachements;
	}

	public int getAllRecordAttachements() {
		return allRecordAttachements;
	}

	public void setUnUploadedRecordAttachements(int unUploadedRecordAttachements) {
		this.unUploadedRecordAttachements = unUploadedRecordAttachements;
	}

	public int getUnUploadedRecordAttachements() {
		return unUploadedRecordAttachements;
	}

	public void setAllPhotoAttachements(int allPhotoAttachements) {
		this.allPhotoAttachements = allPhotoAttachements;
	}

	public int getAllPhotoAttachements() {
		return allPhotoAttachements;
	}

	public void setUnUploadedPhotoAttachements(int unUploadedPhotoAttachements) {
		this.unUploadedPhotoAttachements = unUploadedPhotoAttachements;
	}

	public int getUnUploadedPhotoAttachements() {
		return unUploadedPhotoAttachements;
	}

	public void setAllVisits(int allVisits) {
		this.allVisits = allVisits;
	}

	public int getAllVisits() {
		return allVisits;
	}

	public void setUnSynchronizedVisits(int unSynchronizedVisits) {
		this.unSynchronizedVisits = unSynchronizedVisits;
	}

	public int getUnSynchronizedVisits() {
		return unSynchronizedVisits;
	}

	public void setAllContacts(int allContacts) {
		this.allContacts = allContacts;
	}

	public int getAllContacts() {
		return allContacts;
	}

	public void setUnSynchronizedContacts(int unSynchronizedContacts) {
		this.unSynchronizedContacts = unSynchronizedContacts;
	}

	public int getUnSynchronizedContacts() {
		return unSynchronizedContacts;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}
}
