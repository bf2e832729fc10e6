/*
 * Adds sync-state tracking on top of ContactsHelper so a later upload can find what changed.
 * Inserts set 'adding' before the parent stores them. Edits are wrapped so their contact id is
 * known, and allActionsSucceeded promotes changed 'done' contacts to 'updating'.
 * listPendingBundles collects every contact not 'done' with its data rows not 'done'. After an
 * upload, markSynchronized writes 'done' to exactly those contacts and rows.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.Context;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;

import java.util.List;

/**
 * ContactsHelper for edits made on the phone: a new or imported contact and its data, and data
 * added in the editor, are stored as 'adding'; a renamed or regrouped contact is marked
 * 'updating' once its change is applied.
 */
public class ContactsSynchronizeHelper extends ContactsHelper implements IContactsSynchronizeHelper {

	public ContactsSynchronizeHelper(Context context, MySqliteHelper db) {
		super(context, db);
	}

	@Override
	public long insertContactWithData(CGContact contact, List dataList) {
		// Set before calling super so the first insert already stores 'adding' and no later update
		// is needed.
		contact.setSyncState("adding");
		for (ContactData data : (List<ContactData>) dataList) {
			data.setSyncState("adding");
		}
		return super.insertContactWithData(contact, dataList);
	}

	/** An imported phone contact and its data are stored as 'adding' too. */
	@Override
	public long importContact(long systemContactId, int groupId) {
		long id = super.importContact(systemContactId, groupId);
		// Unlike insertContactWithData, the state is applied after the parent's import: the
		// contact and all its data are read back by the new id and each is updated.
		storeSyncState((CGContact) getEntity(id), listDataByContactId(id, null), "adding");
		return id;
	}

	/** A number or other data added in the editor is stored as 'adding'; its contact changes. */
	@Override
	public ContactChangedAction insertDataAction(ContactData data) {
		data.setSyncState("adding");
		// The wrapper carries the contact id so allActionsSucceeded can find the contact after the
		// data action runs.
		return new ContactChangedActionWrapper(this, data.getContactId(), super.insertDataAction(data));
	}

	@Override
	public ContactChangedAction setDisplayName(long id, String value) {
		return new ContactNameChangeAction(this, id, super.setDisplayName(id, value), value);
	}

	@Override
	public ContactChangedAction setContactType(long id, int value) {
		return new ContactGroupChangeAction(this, id, super.setContactType(id, value), value);
	}

	/**
	 * After the actions run, each changed contact that is already uploaded ('done') becomes
	 * 'updating'.
	 */
	@Override
	public boolean allActionsSucceeded(List actions) {
		// The parent's result is returned unchanged, and promotion runs for every wrapper even
		// when some action failed.
		boolean ok = super.allActionsSucceeded(actions);
		for (Object action : actions) {
			if (action instanceof ContactChangedActionWrapper) {
				long id = ((ContactChangedActionWrapper) action).getRecordId();
				CGContact contact = (CGContact) getEntity(id);
				// Only 'done' contacts move to 'updating'; one that is 'adding' or 'updating'
				// keeps its state. The empty list leaves its data rows untouched.
				if (contact != null && "done".equals(contact.getSyncState())) {
					storeSyncState(contact, java.util.Collections.emptyList(), "updating");
				}
			}
		}
		return ok;
	}

	@Override
	public List<CGContact> findContacts(String keyword) {
		// A plain search covers every group except 0, through the -1 case below.
		return findContactsInGroup(-1, keyword);
	}

	/** Group -1 means every group but 0. */
	@Override
	public List<CGContact> findContactsInGroup(int groupId, String keyword) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).setOrderAsc("sort_key");
		// A null or empty keyword adds no filter, so every contact in the group is listed by sort
		// key.
		if (keyword != null && keyword.length() > 0) {
			query.whereLike(new String[] { "display_name", "sort_key" }, new String[] { keyword, keyword });
		}
		if (groupId != -1) {
			query.whereEquals("ent_group", String.valueOf(groupId));
		} else {
			query.whereNotEquals("ent_group", String.valueOf(0));
		}
		return getDatabase().queryList(query, getRowMapper());
	}

	@Override
	public List listPendingBundles() {
		// Only contacts not 'done' are scanned, so pending data under a contact that is still
		// 'done' is not collected.
		List contacts = getDatabase().queryList(SQLiteQuery.forTable(getTableName()).whereNotEquals("sync_state", "done"), getRowMapper());
		List bundles = new java.util.ArrayList(contacts.size());
		for (Object contact : contacts) {
			ContactBundle bundle = new ContactBundle();
			bundle.contact = (CGContact) contact;
			bundle.items = new java.util.ArrayList();
			for (Object data : listDataByContactId(bundle.contact.getId(), null)) {
				// Only data not yet 'done' is sent, so a renamed contact whose numbers were
				// already uploaded gets an empty item list.
				if (!"done".equals(((ContactData) data).getSyncState())) {
					bundle.items.add(data);
				}
			}
			// A bundle is added even with no pending items, because the contact itself is pending.
			bundles.add(bundle);
		}
		return bundles;
	}

	@Override
	public void markSynchronized(List bundles) {
		for (Object bundle : bundles) {
			// Marks exactly the contact and items in each bundle, so data added after
			// listPendingBundles keeps its state and is sent next time.
			storeSyncState(((ContactBundle) bundle).contact, ((ContactBundle) bundle).items, "done");
		}
	}

	/** Stores the state for the contact and each of the data rows. */
	private void storeSyncState(CGContact contact, List data, String state) {
		contact.setSyncState(state);
		// The contact row is selected by _id and written through ContactSyncStateValues.
		getDatabase().update(SQLiteQuery.forTable(getTableName()).whereEquals("_id", String.valueOf(contact.getId())),
				contact, new ContactSyncStateValues(this));
		for (Object item : data) {
			((ContactData) item).setSyncState(state);
			// Each data row is rewritten whole through dataHelper, by its id, after its state is
			// set in memory.
			dataHelper.updateEntity(((ContactData) item).getId(), item);
		}
	}
}
