package com.meldero.callrecorder.enterprice.tools;

import com.meldero.callrecorder.enterprice.exception.DumplicatedContactException;
import com.meldero.callrecorder.enterprice.exception.ImportFailedException;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;

import java.util.List;

/**
 * Imports system contacts (by id) into a group one by one, reporting each contact's result and
 * then the number imported. A contact whose name is already in the book is a duplicate.
 */
public class ContactsImporter {

	private final IContactsSynchronizeHelper helper;
	private IImportResultCallback importResultCallback;
	private IContactImportCallback contactImportCallback;

	public ContactsImporter(IContactsSynchronizeHelper helper) {
		this.helper = helper;
	}

	public void setImportResultCallback(IImportResultCallback callback) {
		importResultCallback = callback;
	}

	public void setContactImportCallback(IContactImportCallback callback) {
		contactImportCallback = callback;
	}

	public void importContacts(List ids, int group) {
		int imported = 0;
		for (Object id : ids) {
			long contactId = ((Long) id).longValue();
			try {
				importContact(contactId, group);
				imported++;
				contactImportCallback.onContactImported(contactId);
			} catch (DumplicatedContactException e) {
				contactImportCallback.onDuplicateContact(contactId);
			} catch (ImportFailedException e) {
				contactImportCallback.onContactFailed(contactId);
			}
		}
		importResultCallback.onImportDone(imported);
	}

	private void importContact(long contactId, int group) throws ImportFailedException {
		IContactsHelper.CGContact contact = helper.findSystemContact(contactId);
		if (contact == null) {
			throw new ImportFailedException(contactId);
		}
		if (helper.findContactByName(contact.getDisplayName()) != null) {
			throw new DumplicatedContactException(contactId);
		}
		if (helper.importContact(contactId, group) <= 0) {
			throw new ImportFailedException(contactId);
		}
	}

	public interface IContactImportCallback {
		void onContactImported(long contactId);

		void onContactFailed(long contactId);

		void onDuplicateContact(long contactId);
	}

	public interface IImportResultCallback {
		void onImportDone(int importedCount);
	}
}
