/*
 * Builds a POST that links a recorded call file to its call: the URL carries the call uuid, user,
 * session, encoded file path and recording duration as query text. The body repeats these with the
 * call's start and end times and the file format. The reply is wrapped unparsed as a JSONResponse.
 */
package com.meldero.callrecorder.enterprice.http;

import android.net.Uri;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper.CallLog;
import com.meldero.callrecorder.enterprice.interfaces.ICallRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallRecordHelper.CallWithRecord;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BindCallRequest extends EnterpRequest {

    private ICallRecordHelper.CallWithRecord callRecord;
    private int duration;

    /**
     * The session id is not set here, so callers must call setSessionId before execute or the URL
     * and body get a null session.
     */
    public BindCallRequest(ICallRecordHelper.CallWithRecord callRecord, int duration, EnterpRequest.Mode mode, String userId) {
        super("POST", mode);
        this.callRecord = callRecord;
        this.duration = duration;
        setUserId(userId);
    }

    public JSONResponse toResponse(JSONObject jo) {
        return new JSONResponse(jo);
    }

    @Override
    public String getUrl() {
        // Only the file path is Uri-encoded; the uuid and ids are appended as they are.
        return super.getUrl() + "?cmd=addVedio&tag=call&callid=" + callRecord.getCallLog().getUuid() +"&uid="+getUserId()
                + "&sid=" + getSessionId()+ "&fname="+Uri.encode(callRecord.getPath()) + "&duration=" + duration;
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return toResponse(jo);
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        Map<String, String> params = new HashMap<String, String>();
        ICallLogHelper.CallLog callLog = callRecord.getCallLog();

        params.put("cmd", "addVedio");
        params.put("sessionid", getSessionId());
        params.put("callId", callRecord.getCallLog().getUuid());
        params.put("vedioTag", "call");
        params.put("vedioAddress", callRecord.getPath());
        params.put("recordDuration", String.valueOf(duration));
        params.put("startTime", String.valueOf(callLog.getStartTime()));
        // endTime is startTime plus the log duration times 1000; e.g. a start of 1000000 with a
        // duration of 30 gives 1030000.
        params.put("endTime", String.valueOf(callLog.getStartTime() + callLog.getDuration() * 1000L));
        params.put("vedioType", callRecord.getFormat());

        return params;
    }
}
