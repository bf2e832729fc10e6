package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper$CGContact;

import java.util.List;

/**
 * Through notifyContacts, onComplete arrives once after every onContact call.
 */
public interface ContactDownloaderBase$IContactDownloadCallback {
    void onContact(IContactsHelper$CGContact contact);

    void onContactMerged(IContactsHelper$CGContact contact, List contacts);

    void onComplete();
}
