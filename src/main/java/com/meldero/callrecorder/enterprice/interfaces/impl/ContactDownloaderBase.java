/*
 * Base for contact downloaders that passes contacts to an optional callback. dispatchContact
 * stores a contact and its data rows through the contacts helper, then reports onContactMerged
 * when the returned id is positive and onContact otherwise. notifyContacts reports each contact
 * and then onComplete.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

import java.util.List;

public abstract class ContactDownloaderBase implements IContactsDownloader {

    private IContactsHelper contactsHelper;
    private ContactDownloaderBase.IContactDownloadCallback callback;

    public ContactDownloaderBase(IContactsHelper contactsHelper) {
        this.contactsHelper = contactsHelper;
    }

    @Override
    public void fetchDetails(List contacts) {

    }

    @Override
    public List listAllContacts() {
        return null;
    }

    /**
     * Each notify method reads the callback when it is called, so passing null turns reporting
     * off.
     */
    public void setCallback(ContactDownloaderBase.IContactDownloadCallback callback) {
        this.callback = callback;
    }



    protected void dispatchContact(IContactsHelper.CGContact contact, List dataRows) {
        // The insert happens only inside this check, so with no callback set dispatchContact
        // stores nothing.
        if (callback != null) {
            long id = contactsHelper.insertContactWithData(contact, dataRows);
            if (id > 0L) {
                callback.onContactMerged(contact, dataRows);
            } else {
                callback.onContact(contact);
            }
        }
    }

    protected void notifyComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    protected void notifyContacts(List result) {
        if (callback != null) {
            for (IContactsHelper.CGContact contact : (List<IContactsHelper.CGContact>) result) {
                callback.onContact(contact);
            }
            // onComplete comes after the last contact, and only when a callback is set.
            notifyComplete();
        }
    }

    public interface IContactDownloadCallback {
        void onContact(IContactsHelper.CGContact contact);

        void onContactMerged(IContactsHelper.CGContact contact, List dataRows);

        void onComplete();
    }
}
