/*
 * Contract for a group of ContactDataEditor rows: adding a row for a ContactData, removing an
 * editor, reporting whether it can be edited, and picking a sub-type through a callback.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

/**
 * The group that holds ContactDataEditor rows of one kind of data.
 */
public interface IContactDataGroup {
	boolean addEditor(IContactsHelper.ContactData data);

	void removeEditor(ContactDataEditor editor);

	boolean isEditable();

	/** Lets the user pick the row's sub-type (home, mobile, ...); the choice goes to callback. */
	void selectSubType(IContactDataTitleCallback callback);
}
