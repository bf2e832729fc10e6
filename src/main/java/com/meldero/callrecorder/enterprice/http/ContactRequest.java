/*
 * Lists the contacts visible to the session. The query sends the listContacts command with the
 * session id. A reply whose result is 0 and whose contacts array is present becomes CGContact
 * objects carrying display name, unique key and entGroup. Any other reply yields a
 * ListContactsResponse with an empty list.
 */
package com.meldero.callrecorder.enterprice.http;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactRequest extends EnterpRequest {

    public ContactRequest(String method, EnterpRequest.Mode mode) {
        super(method, mode);
    }

    public ListContactsResponse parseContacts(JSONObject jo) {
        try {
            // A non-zero result, a null or missing contacts entry, or any JSONException falls
            // through to the empty-list response below. One bad element drops the whole list, not
            // just itself.
            int res = jo.getInt("result");
            if (res == 0) {
                if (!jo.isNull("contacts")) {

                    JSONArray contactArray = jo.getJSONArray("contacts");
                    List<IContactsHelper.CGContact> contactList = new ArrayList(contactArray.length());
                    for (int i = 0; i < contactArray.length(); i++) {
                        JSONObject contactJson = contactArray.getJSONObject(i);
                        String displayName = contactJson.getString("displayName");
                        String uniqKey = contactJson.getString("contactUniqKey");
                        int entGroup = contactJson.getInt("entGroup");


                        IContactsHelper.CGContact contact = new IContactsHelper.CGContact();
                        contact.setDisplayName(displayName);
                        // The list reply carries no phone number, so phone is set to null
                        // explicitly.
                        contact.setPhone(null);
                        contact.setUniqKey(uniqKey);
                        contact.setEntGroup(entGroup);
                        contactList.add(contact);
                    }
                    return new ListContactsResponse(jo, contactList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ListContactsResponse(jo, Collections.<IContactsHelper.CGContact>emptyList());
    }

    @Override
    public String getUrl() {
        return super.getUrl();
    }

    @Override
    public Object parseResponse(JSONObject jo) {
        return parseContacts(jo);
    }

    @Override
    public Map getQueryParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cmd", "listContacts");
        params.put("sessionId", getSessionId());
        return params;
    }

    @Override
    public Map getBodyParams() {
        // Body is null, so execute adds only the query parameters.
        return null;
    }
}
