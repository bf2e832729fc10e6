/*
 * Selects contact data items whose contact key equals the unique key of one fixed contact, for use
 * wherever a Predicate is taken.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import android.text.TextUtils;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;
import com.meldero.callrecorder.format.Predicate;

class ContactDataFilter implements Predicate {

	ContactDataFilter(ContactsLoaderFromCloud loader,
			IContactsHelper.CGContact contact) {
		this.loader = loader;
		this.contact = contact;
	}

	final IContactsHelper.CGContact contact;
	final ContactsLoaderFromCloud loader;

	/**
	 * TextUtils.equals treats two nulls as equal, so an item with no key matches a contact with no
	 * key.
	 */
	public boolean matchesContact(IContactsHelper.ContactData item) {
		return TextUtils.equals(item.getContactKey(), contact.getUniqKey()) ? true : false;
	}

	@Override
	public boolean test(Object e) {
		return matchesContact((IContactsHelper.ContactData) e);
	}

}
