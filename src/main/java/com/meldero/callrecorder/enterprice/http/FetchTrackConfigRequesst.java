/*
 * Requests the tracking configuration for a user. setUserId also copies the id into userId3, which
 * the URL and body use along with the session id. The reply is wrapped unparsed, and the
 * one-argument base constructor fixes the mode to Release.
 */
package com.meldero.callrecorder.enterprice.http;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FetchTrackConfigRequesst extends EnterpRequest {

    private  String userId3;

    protected FetchTrackConfigRequesst(){
        super("POST");
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
        userId3 = userId;
    }


    public JSONResponse  toResponse(JSONObject jo) {
        return new JSONResponse(jo);
    }

    @Override
    public String getUrl() {
        // Call setUserId before execute; otherwise userId3 is still null here.
        return super.getUrl() + "?cmd=getTrackConf&uid="+userId3+"&sid="+getSessionId();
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
        params.put("userId",userId3);
        params.put("sessionid", getSessionId());
        return params;
    }
}
