/*
 * Base for the server requests: a subclass supplies the URL, the query and body maps, and a
 * parser. execute builds a GET or POST from the method name, copies both maps onto it as
 * parameters, runs it through JSONRequest and parses any JSON reply. Session and user ids live
 * here, and subclasses read them when building URLs and bodies.
 */
package com.meldero.callrecorder.enterprice.http;

import app.http.GetRequest;
import app.http.PostRequest;
import app.http.Request;
import app.http.BaseRequest;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public abstract class EnterpRequest {

    private String method;
    private String sessionId;
    private String userId = "";
    private EnterpRequest.Mode mode = EnterpRequest.Mode.Release;


    abstract public Object parseResponse(JSONObject jo);

    abstract public Map getQueryParams();

    abstract public Map getBodyParams();

    public EnterpRequest(String method) {
        this(method, EnterpRequest.Mode.Release);
    }

    public EnterpRequest(String method, EnterpRequest.Mode mode) {
        this.method = method;
        this.mode = mode;
    }

    private void putParams(Request request, Map paramsMap) {
        if (paramsMap != null) {
            for (Iterator iterator = paramsMap.keySet().iterator(); iterator.hasNext(); ) {
                // Keys and values must be Strings, or these casts throw ClassCastException.
                String key = (String) iterator.next();
                request.addParam(key, (String) paramsMap.get(key));
            }
        }
    }

    public String getUrl() {
        return HttpServerConfig.getMobilePageUrl(mode == EnterpRequest.Mode.Debug);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String session) {
        this.sessionId = session;
    }

    public String getUserId() {
        return userId;
    }

    public String getSessionId() {
        return sessionId;
    }


    public EnterpRequest.Mode getMode() {
        return mode;
    }

    public Object execute() {

        BaseRequest request = null;
        // The method match ignores case, so "POST" and "post" both work; any other name throws
        // before any network call.
        if (method.equalsIgnoreCase("get")) {
            request = new GetRequest(getUrl());
        } else if (method.equalsIgnoreCase("post")) {
            request = new PostRequest(getUrl());
        } else {
            throw new RuntimeException("unknown request method " + method);
        }
        putParams(request, getQueryParams());
        putParams(request, getBodyParams());
        JSONObject ret = new JSONRequest(request).execute();
        // A null JSON result skips parsing and returns null, which EnterpRequestWithRelogin passes
        // straight back.
        return ret == null ? null : parseResponse(ret);
    }



    public enum Mode {
        Debug, Release
    }
}
