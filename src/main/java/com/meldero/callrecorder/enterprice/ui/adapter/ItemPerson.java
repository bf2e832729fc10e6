package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

/**
 * A contact with a sync state and a selection flag, all three mutable except the contact.
 */
public class ItemPerson {
    private IContactsHelper.CGContact contact;
    private int syncState;
    private boolean selected;

    public ItemPerson(IContactsHelper.CGContact contact, int syncState, boolean selected) {
        this.contact = contact;
        this.syncState = syncState;
        this.selected = selected;
    }

    /**
     * Leaves syncState at 0 and selected at false, the Java field defaults.
     */
    public ItemPerson(IContactsHelper.CGContact contact) {
        this.contact = contact;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public IContactsHelper.CGContact getContact() {
        return contact;
    }

    public boolean isSelected() {
        return selected;
    }
}
