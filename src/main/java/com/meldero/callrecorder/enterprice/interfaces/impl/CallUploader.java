/*
 * Sends selected call logs to the server as one JSON body of type "call", then records them as
 * uploaded. The base EntityUploader does the sending with the bundles set in the constructor, and
 * asks this class for the type and for the body built from those bundles.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IUploadResult;
import com.meldero.callrecorder.format.CollectionUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Uploads the call logs whose ids are given.
 */
public class CallUploader extends EntityUploader {

	public CallUploader(String userId, EnterpRequest.Mode mode, List callLogs, List ids) {
		super(userId, mode);
		// Only logs whose id is in ids are kept as bundles; the filter runs once, at construction.
		setBundles(CollectionUtils.filter(callLogs, new CallIdFilter(this, ids)));
	}

	/** Sends the calls; each one sent is also marked uploaded in tbl_calllog. */
	@Override
	public IUploadResult upload() {
		IUploadResult result = super.upload();
		ICallLogHelper callLogs = AppDelegate.getInstance().createCallLogHelper();
		// Marks only the items the result reports as sent, one update each, after the send has
		// finished.
		for (Object log : result.getItems()) {
			callLogs.markUploaded(((ICallLogHelper.CallLog) log).getId());
		}
		return result;
	}

	@Override
	public String getType() {
		return "call";
	}

	@Override
	JSONObject buildJson(List bundles) {
		try {
			JSONArray calls = new JSONArray();
			for (ICallLogHelper.CallLog log : (List<ICallLogHelper.CallLog>) bundles) {
				calls.put(new JSONObject().put("callId", log.getUuid()).put("number", log.getNumber())
						.put("type", log.getType()).put("date", log.getDate()).put("duration", log.getDuration()));
			}
			return new JSONObject().put("userId", getUserId()).put("calls", calls);
		} catch (JSONException e) {
			// A JSONException becomes an unchecked exception, since buildJson cannot declare it.
			throw new RuntimeException(e);
		}
	}
}
