/*
 * Base for POST attachment binds: it stores the session and user ids at construction, keeps the
 * inherited base URL, and wraps any JSON reply unparsed in a JSONResponse. Both parameter maps are
 * null here, so subclasses must supply the query text and body.
 */
package com.meldero.callrecorder.enterprice.http;

import java.util.Map;

import org.json.JSONObject;

public class AttachementBindRequest extends EnterpRequest {


    public AttachementBindRequest(EnterpRequest.Mode mode, String sessionId, String userId) {
        super("POST", mode);
        setSessionId(sessionId);
        setUserId(userId);
    }

    public JSONResponse toResponse(JSONObject jo) {
        return new JSONResponse(jo);
    }

    @Override
    public String getUrl() {
        return super.getUrl();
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
        return null;
    }
}
