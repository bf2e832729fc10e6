package com.meldero.callrecorder.enterprice.http;

import org.json.JSONObject;

/**
 * Login reply: tokens uid, pwd, enkey, name, company_name, mobile and session_id, and the server
 * clock "timestamp" in seconds.
 */
public class LoginResponse extends JSONResponse {

    private JSONObject json;

    public LoginResponse(JSONObject json) {
        super(json);
        this.json = json;
    }

    /**
     * @return the token, or null when the reply lacks it
     */
    public String getToken(String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * @return server clock minus this device's clock, in milliseconds (the account's "timediff")
     */
    public long getTimeDiff() {
        return json.optLong("timestamp") * 1000 - System.currentTimeMillis();
    }
}
