/*
 * Only forwards the group, key and title to ContactDataSubTypeMenuItem; the group builds one of
 * these per subTypes entry.
 */
package com.meldero.callrecorder.enterprice.ui;

/**
 * A sub-type of a data group (key = the data type stored, title = its label), as the group's
 * subTypes attribute lists them ("key:title").
 */
class ContactDataSubType extends ContactDataSubTypeMenuItem {
	ContactDataSubType(ContactDataViewGroup group, String key, String title) {
		super(group, key, title);
	}
}
