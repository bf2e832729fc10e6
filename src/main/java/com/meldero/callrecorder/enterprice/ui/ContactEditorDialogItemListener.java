/*
 * Handles a pick from the list of contact data groups in the editor. The position selects a group
 * from the activity's selectedGroups, and the group's subtypes decide the next step: fill data at
 * once, ask for a subtype in a second dialog, or append a bare editor entry.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

import java.util.ArrayList;
import java.util.List;
import com.meldero.callrecorder.enterprise2.R;

final class ContactEditorDialogItemListener implements CGListViewDialog.Builder.OnDialogItemClickListener {
    final ActivityContactEditor activity;

    ContactEditorDialogItemListener(final ActivityContactEditor activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(final CGListViewDialog dlg, final int position, final String value) {
        // position is used directly as an index into selectedGroups; a value outside that list
        // throws IndexOutOfBoundsException.
        final ContactDataViewGroup group = activity.selectedGroups.get(position);
        final ContactDataSubType[] subTypes = group.getSubTypes();
        if (subTypes != null) {
            // With exactly one subtype there is nothing to choose, so it is applied immediately.
            if (subTypes.length == 1) {
                activity.fillDataFromGroup(group, subTypes[0]);
            } else {
                // With several subtypes, each one is wrapped as a menu item. For example, three
                // subtypes give a three-row dialog, and row 2 later maps back to subTypes[2]. An
                // empty array also lands here and shows a dialog with no rows.
                final List<ContactDataViewGroup.SubTypeAsMenu> items = new ArrayList<ContactDataViewGroup.SubTypeAsMenu>();
                for (final ContactDataSubType subType : subTypes) {
                    items.add(new ContactDataViewGroup.SubTypeAsMenu(subType));
                }
                // value, the text of the picked row, goes into the title. The follow-up listener
                // receives this same list and group so that it can map its own position back to a
                // subtype.
                new CGListViewDialog.Builder(activity.getSelf())
                        .setItems(items)
                        .setTitle(activity.getString(R.string.contact_choose_type, value))
                        .setCancelable(true)
                        .setOnItemClickListener(new ContactEditorSubTypeItemListener(this, items, group))
                        .create()
                        .show();
            }
        } else {
            // When there are no subtypes, a new editor entry is built for this contact id and the
            // group's MIME type and added to the group directly.
            final IContactsHelper.ContactData editor = IContactsHelper.ContactData.create();
            editor.setContactId(activity.contactId);
            editor.setMimeType(group.getMimeType());
            group.addEditor(editor);
        }
    }

}
