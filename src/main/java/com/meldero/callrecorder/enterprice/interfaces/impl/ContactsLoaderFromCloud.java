/*
 * Downloads contacts from the server in two steps for ContactDownloaderBase. listAllContacts
 * fetches the contact list, and fetchDetails fetches the data rows for a batch and hands each
 * contact with its own rows to dispatchContact. Both requests go through EnterpRequestWithRelogin
 * with the given handler. Both use the session id read when this object was built.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.ContactDetailRequest;
import com.meldero.callrecorder.enterprice.http.ContactDetailResponse;
import com.meldero.callrecorder.enterprice.http.ContactRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequestWithRelogin;
import com.meldero.callrecorder.enterprice.http.IReloginHandler;
import com.meldero.callrecorder.enterprice.http.ListContactsResponse;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.format.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class ContactsLoaderFromCloud extends ContactDownloaderBase {

	private EnterpRequest.Mode requestMode;
	private IReloginHandler reloginHandler;
	/**
	 * Read once when the object is built and not read again afterwards.
	 */
	private String sessionId = AppDelegate.getInstance().getSessionId();
	
	public ContactsLoaderFromCloud(IReloginHandler reloginHandler, IContactsHelper helper, EnterpRequest.Mode requestMode) {
		super(helper);
		this.requestMode = requestMode;
		this.reloginHandler = reloginHandler;
	}

	@Override
	public List listAllContacts() {
		ContactRequest request = new ContactRequest("GET", requestMode);
		request.setSessionId(sessionId);
		
		ListContactsResponse response = (ListContactsResponse) new EnterpRequestWithRelogin(request, reloginHandler).execute();
		// A null response is turned into an empty list.
		return (response!=null)? response.getContacts(): Collections.emptyList();
	}


	@Override
	public void fetchDetails(List contacts) {
		// An empty batch completes at once without making a request.
		if(contacts.isEmpty())
		{
			notifyComplete();
			return;
		}
		
		ContactDetailRequest request = new ContactDetailRequest("POST", requestMode, contacts);
		request.setSessionId(sessionId);
		
		ContactDetailResponse response = (ContactDetailResponse)new EnterpRequestWithRelogin(request, reloginHandler).execute();
		if(response!=null) {
			List result = response.getContacts();
			for(CGContact contact: (List<CGContact>) contacts) {
				// Picks the rows that belong to this contact. Removing them from result means
				// later contacts scan fewer rows.
				List data = CollectionUtils.filter(result, new ContactDataFilter(this, contact));
				result.removeAll(data);
				dispatchContact(contact, data);
			}

			notifyComplete();
		} else {
			// On a null response, the original contacts are passed on through notifyContacts
			// instead of being dispatched.
			notifyContacts(contacts);
		}
	}

}
