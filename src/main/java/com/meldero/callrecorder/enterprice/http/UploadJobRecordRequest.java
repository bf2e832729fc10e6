/*
 * Builds the POST request that uploads one daily job record. The constructor keeps the record and
 * passes the method and mode to EnterpRequest. getUrl appends the command to the parent's URL, and
 * getBodyParams copies the session id and the record's fields into the form body. parseResponse
 * wraps the reply JSON in a JSONResponse.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a job record to the server (cmd addDailyRecord) under the keys DownloadJobRecordRequest
 * reads back: its unikey, summary, content, plan and created time.
 */
public class UploadJobRecordRequest extends EnterpRequest {

    private IJobRecordHelper.JobRecord record;

    public UploadJobRecordRequest(EnterpRequest.Mode mode, IJobRecordHelper.JobRecord record) {
        super("POST", mode);
        this.record = record;
    }

    @Override
    public String getUrl() {
        return super.getUrl() + "?cmd=addDailyRecord";
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return new JSONResponse(jo);
    }

    @Override
    public Map getQueryParams() {
        // Everything travels in the body, so there are no query parameters.
        return null;
    }

    @Override
    public Map getBodyParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionid", getSessionId());
        params.put("dailyRecordUnikey", record.getUniqueKey());
        params.put("dailyRecordSummary", record.getProblem());
        params.put("dailyRecordContent", record.getToday());
        params.put("dailyRecordPlan", record.getTomorrow());
        // The time is a primitive long, so this key is always present; Long.toString gives plain
        // decimal digits, so a time of 42 is sent as "42".
        params.put("dailyRecordCreateTime", Long.toString(record.getTime()));
        return params;
    }
}
