/*
 * Reuses the contact sync request but builds a body whose contact JSON is marked with operation
 * delete and the userId from getUserId2, wrapped together with the session id.
 */
package com.meldero.callrecorder.enterprice.http;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteContactRequest extends SyncContactRequest {

    @Override
    protected String buildJson() throws JSONException {
        JSONObject jo = getContact().toJson();
        jo.put("operation", "delete");
        jo.put("userId", getUserId2());

        JSONObject requestBody = new JSONObject();
        requestBody.put("contact", jo);
        requestBody.put("sessionid", getSessionId());
        return requestBody.toString();
    }
}
