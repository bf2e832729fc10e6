/*
 * JSON reply paired with the contact list parsed from it; the list is stored and returned as
 * given, with no copy.
 */
package com.meldero.callrecorder.enterprice.http;

import java.util.List;

import org.json.JSONObject;

public class ContactDetailResponse extends JSONResponse {

    private List contacts;

    public ContactDetailResponse(JSONObject jo,List contacts) {
        super(jo);
        this.contacts = contacts;
    }

    public List getContacts() {
        return contacts;
    }
}
