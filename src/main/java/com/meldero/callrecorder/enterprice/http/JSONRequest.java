package com.meldero.callrecorder.enterprice.http;

import app.http.Request;
import app.http.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a request and reads its reply as a JSON object; null when there is no reply or it is not
 * JSON.
 */
public class JSONRequest {

    private Request request;

    public JSONRequest(Request request) {
        this.request = request;
    }

    public JSONObject execute() {
        Result result = request.execute();
        if (result == null) {
            return null;
        }
        try {
            return new JSONObject(result.getBody());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
