/*
 * JSON reply holding at most one JobRecord; both download requests in this package leave it null
 * when parsing finds nothing or fails.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IJobRecordHelper.JobRecord;

import org.json.JSONObject;

public class DownLoadJobRecordResponse extends JSONResponse {
    private IJobRecordHelper.JobRecord jobRecord;

    public DownLoadJobRecordResponse(JSONObject jo, IJobRecordHelper.JobRecord jobRecord) {
        super(jo);
        this.jobRecord = jobRecord;
    }

    public IJobRecordHelper.JobRecord getRecord() {
        return jobRecord;
    }
}
