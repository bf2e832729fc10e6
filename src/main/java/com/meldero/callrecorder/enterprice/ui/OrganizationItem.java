/*
 * Contact data that also records the group view it belongs to and its index in that group; both
 * are fixed at construction, and the index is read back through getPosition.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

class OrganizationItem extends IContactsHelper.ContactData {
	final OrganizationViewGroup group;
	private int position;

	public OrganizationItem(OrganizationViewGroup groupView,
			int index) {
		super();
		this.group = groupView;
		position = index;
	}

	public int getPosition() {
		return this.position;
	}
}
