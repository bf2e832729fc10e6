/*
 * Sends contact changes to the server's mobile page with cmd=contactOper. A single contact is
 * staged with addContact, deleteContact or updateContact, and batches with the three list setters.
 * setUserId must be called before getBodyParams, which builds the JSON through buildJson and posts
 * it as the "cjv" field. The reply is wrapped as a plain JSONResponse, and isSuccess decides
 * whether it counts as done.
 */
package com.meldero.callrecorder.enterprice.http;

import android.util.Log;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncContactRequest extends EnterpRequest {
	private CGContact contact;
	
	/**
	 * Raw lists of ContactData. They start empty so that buildJson's isEmpty checks work; passing
	 * null to a setter would make those checks throw.
	 */
	private List addContacts;
	private List deleteContacts;
	private List updateContacts;
	/**
	 * Set only by the three single-contact methods, and the last one called wins.
	 */
	private String operation;
	private String userId2;
	
	public SyncContactRequest() {
		this(Mode.Release);
	}
	
	public SyncContactRequest(Mode mode) {
		super("POST", mode);
		addContacts = Collections.emptyList();
		deleteContacts = Collections.emptyList();
		updateContacts = Collections.emptyList();
	}
	
	private String buildUrl(Mode mode) {
		// The base address comes from HttpServerConfig rather than super.getUrl. The debug page is
		// chosen only for Mode.Debug.
		String mobilePageUrl = HttpServerConfig.getMobilePageUrl(mode == Mode.Debug);
		return mobilePageUrl + "?cmd=contactOper";
	}
	
	/**
	 * Also used for the update list, so updates serialize the same way as adds; deletes use
	 * toDeleteJson instead.
	 */
	private JSONArray toJsonAdds(List contactDatas) throws JSONException {
		JSONArray ca = new JSONArray();
		for(ContactData cd : (List<ContactData>) contactDatas) {
			ca.put(cd.toJson());
		}
		return ca;
	}
	
	private JSONArray toJsonDeletes(List contactDatas) throws JSONException {
		JSONArray ca = new JSONArray();
		for(ContactData cd : (List<ContactData>) contactDatas) {
			ca.put(cd.toDeleteJson());
		}
		return ca;
	}

	@Override
	public Object parseResponse(JSONObject jo) {
		return toResponse(jo);
	}
	
	public JSONResponse toResponse(JSONObject jo) {
		return new JSONResponse(jo);
	}

	@Override
	public String getUrl() {
		return buildUrl(getMode());
	}

	@Override
	public Map getQueryParams() {
		return null;
	}

	@Override
	public Map getBodyParams() {
		Map params = new HashMap();
		
		params.put("cmd", "contactOper");
		try {
			String json = buildJson();
			Log.i("SyncContactRequest", "" + json);
			params.put("cjv", json);
		} catch (JSONException e) {
			e.printStackTrace();
			// A JSONException becomes an unchecked exception here. The IllegalStateException from
			// buildJson is not caught and passes straight through.
			throw new RuntimeException("Build JSON Failed");
		}
		return params;
	}
	
	protected String buildJson() throws JSONException {
		// Both checks run before any JSON is built, so a request without setUserId fails before
		// producing any output.
		if(userId2 == null)
			throw new IllegalStateException("userId not set");
		
		if(getSessionId() == null)
			throw new IllegalStateException("sessionid not set");
		
		JSONObject json = new JSONObject();
		json.put("sessionid", getSessionId());
		
		if(contact != null) {
			JSONObject contactJson = contact.toJson();
			contactJson.put("userId", userId2);
			contactJson.put("operation", operation);
			json.put("contact", contactJson);
		}
		
		// Example: two staged adds and nothing else give
		// {"sessionid":…,"contact_data":{"add":[…,…]}}. With all three lists empty, contact_data
		// is left out.
		JSONObject contactData = new JSONObject();
		
		if(!addContacts.isEmpty()) {
			contactData.put("add", toJsonAdds(addContacts));
		}
		
		if(!deleteContacts.isEmpty()) {
			contactData.put("delete", toJsonDeletes(deleteContacts));
		}
		
		if(!updateContacts.isEmpty()) {
			contactData.put("update", toJsonAdds(updateContacts));
		}
		
		if(contactData.length() > 0) {
			json.put("contact_data", contactData);
		}
		
		return json.toString();
	}

	@Override
	public Object execute() {
		return getResponse();
	}
	
	public JSONResponse getResponse() {
		return (JSONResponse)super.execute();
	}
	
	public SyncContactRequest setUserId(String sessionid, String userId) {
		setSessionId(sessionid);
		this.userId2 = userId;
		return this;
	}
	
	public CGContact getContact() {
		return contact;
	}
	
	public boolean isSuccess(JSONResponse response) {
		// A result code of 100200 counts as success alongside isOk. A null response is a failure.
		return response != null && (response.isOk() || (response.getResultCode() == 100200));
	}
	
	public String getUserId2() {
		return userId2;
	}
	
	public SyncContactRequest addContact(CGContact contact) {
		this.contact = contact;
		this.operation = "add";
		return this;
	}
	
	public SyncContactRequest deleteContact(CGContact contact) {
		this.contact = contact;
		this.operation = "delete";
		return this;
	}
	
	public SyncContactRequest updateContact(CGContact contact) {
		this.contact = contact;
		this.operation = "update";
		return this;
	}
	
	public SyncContactRequest setAddContacts(List addContacts) {
		this.addContacts = addContacts;
		return this;
	}
	
	public SyncContactRequest setDeleteContacts(List deleteContacts) {
		this.deleteContacts = deleteContacts;
		return this;
	}
	
	public SyncContactRequest setUpdateContacts(List updateContacts) {
		this.updateContacts = updateContacts;
		return this;
	}
}
