package com.meldero.callrecorder.enterprice.ui.adapter;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

/**
 * A contact with a position index and a selection flag, all three mutable except the contact.
 */
public class ItemPerson {
    private IContactsHelper.CGContact contact;
    private int index;
    private boolean selected;

    public ItemPerson(IContactsHelper.CGContact contact, int index, boolean selected) {
        this.contact = contact;
        this.index = index;
        this.selected = selected;
    }

    /**
     * Leaves index at 0 and selected at false, the Java field defaults.
     */
    public ItemPerson(IContactsHelper.CGContact contact) {
        this.contact = contact;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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
