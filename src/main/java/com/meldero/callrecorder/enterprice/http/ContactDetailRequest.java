/*
 * Asks the server for full details of chosen contacts. The body sends the downoadContacts command,
 * the session id and the contacts' unique keys joined by commas. The reply's contact_data array
 * becomes ContactData objects inside a ContactDetailResponse. A parse failure still yields a
 * response, with an empty list.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactDetailRequest extends EnterpRequest {

    private List contacts;

    /**
     * contacts may be null; it is only read when the body is built.
     */
    public ContactDetailRequest(String method, EnterpRequest.Mode mode, List contacts) {
        super(method, mode);
        this.contacts = contacts;
    }

    public ContactDetailResponse parseContactDetails(JSONObject jo) {
        List<IContactsHelper.ContactData> ret = Collections.emptyList();
        // Any JSONException, such as a missing contact_data key or a malformed element, discards
        // the items parsed so far. The response then falls back to the immutable empty list in
        // ret, keeping the raw JSON either way.
        try {

            JSONArray cdArray = jo.getJSONArray("contact_data");
            List<IContactsHelper.ContactData> cdList = new ArrayList(cdArray.length());
            for (int i = 0; i < cdArray.length(); i++) {
                JSONObject cdObject = cdArray.getJSONObject(i);
                IContactsHelper.ContactData cd = new IContactsHelper.ContactData().fromJson(cdObject);
                cdList.add(cd);
            }
            return new ContactDetailResponse(jo,cdList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ContactDetailResponse(jo,ret);
    }

    @Override
    public Object parseResponse(JSONObject jo) {
         return parseContactDetails(jo);
    }

    @Override
    public Map getQueryParams() {
        return null;
    }

    @Override
    public Map getBodyParams() {
        // Three contacts with keys a, b and c produce "a,b,c"; a null or empty list produces an
        // empty string.
        StringBuffer sb = new StringBuffer();
        if (contacts != null) {
            for (Iterator iterator = contacts.iterator(); iterator.hasNext(); ) {
                // Every element must be an IContactsHelper.CGContact, or this cast throws
                // ClassCastException.
                IContactsHelper.CGContact contact  = (IContactsHelper.CGContact) iterator.next();
                sb.append(contact.getUniqKey()).append(",");
            }
        }
        // drop the trailing comma, if any
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length()-1);
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("cmd", "downoadContacts");
        params.put("sessionId",getSessionId());
        params.put("contactUniqKeys", sb.toString());


        return params;

    }

}
