/*
 * Handles the second-step subtype dialog. It maps the chosen position back to the SubTypeAsMenu
 * list the dialog was built from and fills the group through the owning listener's activity.
 */
package com.meldero.callrecorder.enterprice.ui;

import java.util.List;

final class ContactEditorSubTypeItemListener implements CGListViewDialog.Builder.OnDialogItemClickListener {
    final ContactEditorDialogItemListener owner;

    final List<ContactDataViewGroup.SubTypeAsMenu> items;

    final ContactDataViewGroup group;

    ContactEditorSubTypeItemListener(final ContactEditorDialogItemListener owner, final List<ContactDataViewGroup.SubTypeAsMenu> items, final ContactDataViewGroup group) {
        super();
        this.owner = owner;
        this.items = items;
        this.group = group;
    }

    @Override
    public void onItemClick(final CGListViewDialog dlg, final int position, final String value) {
        // position indexes the same items list that was given to the dialog, so both must keep one
        // order. For example, position 1 selects the second wrapped subtype.
        final ContactDataViewGroup.SubTypeAsMenu subType = items.get(position);
        owner.activity.fillDataFromGroup(group, subType.getSubType());
    }

}
