/*
 * Contact-data group whose editors are birthday editors. Each new editor gets the group's current
 * child count as its index, so the first is 0 and the next is 1. addEditor only delegates to the
 * parent class.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import android.content.Context;
import android.util.AttributeSet;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

public class ContactBirthdayGroup extends ContactDataViewGroup {

	public ContactBirthdayGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean addEditor(IContactsHelper.ContactData data) {
		return super.addEditor(data);
	}
	
	@Override
	protected ContactDataEditor createEditor(IContactsHelper.ContactData data) {
		return new ContactBirthayEditor(ContactBirthdayGroup.this, data, getChildCount());
	}
}
