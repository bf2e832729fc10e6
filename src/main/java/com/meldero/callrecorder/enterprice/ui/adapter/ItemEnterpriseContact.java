/*
 * Wraps an EnterpriseContact so it can be searched through SearchableObject. It exposes the
 * contact and uses the contact's sort key as the search text.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.EnterpriseContact;
import com.meldero.callrecorder.enterprice.ui.SearchableObject;

public class ItemEnterpriseContact implements SearchableObject {
    private IContactsHelper.EnterpriseContact contact;

    public ItemEnterpriseContact(IContactsHelper.EnterpriseContact contact) {
        this.contact = contact;
    }

    public IContactsHelper.EnterpriseContact getContact() {
        return contact;
    }

    @Override
    public String getSearchText() {
        // String.valueOf turns whatever type the sort key has into its string form.
        return String.valueOf(contact.getSortKey());
    }
}
