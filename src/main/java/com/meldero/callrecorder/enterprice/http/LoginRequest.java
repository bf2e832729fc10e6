package com.meldero.callrecorder.enterprice.http;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs in: POST ?cmd=login with mobile, password and name. The reply (LoginResponse) carries the
 * account tokens and a fresh session.
 */
public class LoginRequest extends EnterpRequest {

    private String mobile;
    private String password;
    private String name;

    public LoginRequest(EnterpRequest.Mode mode, String mobile, String password, String name) {
        super("POST", mode);
        this.mobile = mobile;
        this.password = password;
        this.name = name;
    }

    @Override
    public String getUrl() {
        return super.getUrl() + "?cmd=login";
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return new LoginResponse(jo);
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cmd", "login");
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("name", name);
        return params;
    }

    public LoginResponse getResponse() {
        return (LoginResponse) execute();
    }
}
