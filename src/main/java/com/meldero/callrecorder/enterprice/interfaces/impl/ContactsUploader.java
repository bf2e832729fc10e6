/*
 * Sends each pending contact bundle to the server as a SyncContactRequest and returns only the
 * bundles whose responses succeeded. The contact's sync state chooses between an add request and
 * an update request. For an update, each data item's own sync state sorts it into the add, update
 * or delete list.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.SyncContactRequest;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.interfaces.IUploadResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContactsUploader extends EntityUploader {
	private String accountName;

	public ContactsUploader(String userId, String accountName, EnterpRequest.Mode requestMode) {
		super(userId, requestMode);
		this.accountName = accountName;
	}

	/**
	 * Every item in values is sent as an addition.
	 */
	private SyncContactRequest buildAddRequest(CGContact contact, List values) {
		return new SyncContactRequest(getMode()).addContact(contact).setAddContacts(values).
				setUserId(getUserId(), accountName);
	}

	private SyncContactRequest buildUpdateRequest(CGContact contact, List values) {
		List deleting = new ArrayList();
		List updating = new ArrayList();
		List adding = new ArrayList();

		// Any state other than "adding" or "deleting" goes to the update list. A null sync state
		// throws at equals.
		for (ContactData value : (List<ContactData>) values) {
			if (value.getSyncState().equals("adding")) {
				adding.add(value);
			} else if (value.getSyncState().equals("deleting")) {
				deleting.add(value);
			} else {
				updating.add(value);
			}
		}

		SyncContactRequest request = new SyncContactRequest(getMode()).
				updateContact(contact).
				setUserId(getUserId(), accountName).
				setAddContacts(adding).
				setUpdateContacts(updating).
				setDeleteContacts(deleting);

		return request;
	}

	@Override
	public IUploadResult upload() {
		return uploadBundles();
	}

	@Override
	JSONObject buildJson(List contactBundles) {
		// Not used here, because uploadBundles builds one request per bundle instead.
		throw new RuntimeException("Function not supported for ContactsUploader");
	}

	// sync contacts
	@Override
	public EntityUploadResult uploadBundles() {
		List bundles = getBundles();
		EntityUploadResult result = new EntityUploadResult();

		List okBundles = new ArrayList(bundles.size());
		for (IContactsSynchronizeHelper.ContactBundle bundle : (List<IContactsSynchronizeHelper.ContactBundle>) bundles) {
			CGContact contact = bundle.contact;
			SyncContactRequest request = null;
			// Any other contact state throws, which stops the loop and loses the bundles already
			// counted as successful.
			if (contact.getSyncState().equals("adding")) {
				request = buildAddRequest(contact, bundle.items);
			} else if (contact.getSyncState().equals("updating")) {
				request = buildUpdateRequest(contact, bundle.items);
			} else {
				throw new RuntimeException("Function not supported for state: " + contact.getSyncState());
			}

			// Each bundle is judged on its own, and a failed bundle is just left out of the
			// result.
			if (request.isSuccess(request.getResponse())) {
				okBundles.add(bundle);
			}
		}

		// The count is not set here, so it stays 0.
		result.setItems(okBundles);
		return result;
	}
}
