package com.meldero.callrecorder.enterprice.http;

import org.json.JSONObject;

/**
 * A server reply. Its "result" is 0 on success and 20001 when the session has expired; a reply
 * without "result" counts as a failure.
 */
public class JSONResponse {

    private JSONObject json;

    public JSONResponse() {
    }

    public JSONResponse(JSONObject json) {
        this.json = json;
    }

    public int getResultCode() {
        return json == null ? -1 : json.optInt("result", -1);
    }

    public boolean isOk() {
        return getResultCode() == 0;
    }

    public boolean isSuccess() {
        return isOk();
    }

    public String getMessage() {
        return json == null ? null : json.optString("message");
    }
}
