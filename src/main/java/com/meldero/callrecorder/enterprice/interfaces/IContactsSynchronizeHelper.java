/*
 * Adds the upload cycle to the contact store. listPendingBundles gathers the contacts waiting for
 * upload as ContactBundle items. Once they have been sent, markSynchronized takes those bundles
 * back and marks them done. The keyword searches also live here.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * The contact book as edited on the phone: new and changed contacts are marked for upload
 * ('adding', 'updating') until ContactsUploader has sent them.
 */
public interface IContactsSynchronizeHelper extends IContactsHelper {

	/** Contacts of every group but 0 whose name or sort key contains the keyword. */
	List<CGContact> findContacts(String keyword);

	/** Contacts of one group whose name or sort key contains the keyword. */
	List<CGContact> findContactsInGroup(int groupId, String keyword);

	/** The contacts waiting for upload ('adding', 'updating'), as ContactBundles. */
	List listPendingBundles();

	/** Marks the contacts of the uploaded bundles and their sent data 'done'. */
	void markSynchronized(List bundles);

	/** A contact waiting for upload with its data rows waiting for upload. */
	class ContactBundle {
		/**
		 * Public fields, no constructor: both stay null until a helper fills them.
		 */
		public CGContact contact;
		/**
		 * Raw list of the contact's data rows that are still waiting for upload.
		 */
		public List items;
	}
}
