package com.meldero.callrecorder.enterprice.http;

import java.util.List;

import org.json.JSONObject;

public class ListContactsResponse extends JSONResponse {

    private List contacts;

    public ListContactsResponse(JSONObject jo, List contacts) {
        super(jo);
        this.contacts = contacts;
    }

    public List getContacts() {
        return contacts;
    }
}
