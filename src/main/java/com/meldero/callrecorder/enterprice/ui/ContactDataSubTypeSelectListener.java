/*
 * Dialog item handler for picking a contact data subtype: the clicked position indexes the menu
 * item list, and that entry's subtype key and title go to the title callback.
 */
package com.meldero.callrecorder.enterprice.ui;

import java.util.List;

class  ContactDataSubTypeSelectListener implements CGListViewDialog.Builder.OnDialogItemClickListener {

	final IContactDataTitleCallback callback;
	final List menuItems;
	final ContactDataViewGroup group;
	ContactDataSubTypeSelectListener(ContactDataViewGroup group, List menuItems,
			IContactDataTitleCallback callback) {
		this.group = group;
		this.menuItems = menuItems;
		this.callback = callback;
	}

	@Override
	public void onItemClick(CGListViewDialog dialog, int position, String text) {
		// The list must hold SubTypeAsMenu entries in the dialog's order, or the cast fails.
		ContactDataViewGroup.SubTypeAsMenu subTypeMenu = (ContactDataViewGroup.SubTypeAsMenu)menuItems.get(position);
		// A colon is appended, so a title Home reaches the callback as Home:.
		callback.onTitleChanged(subTypeMenu.getSubType().key, subTypeMenu.getSubType().title+":");
	}


}
