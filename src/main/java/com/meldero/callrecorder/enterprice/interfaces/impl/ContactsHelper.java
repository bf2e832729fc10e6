/*
 * Keeps a local SQLite copy of contacts in tbl_contacts, with separate data and photo tables, and
 * fills it from the Android system contacts provider. An import first reads the system contact's
 * display name and inserts the contact row, then copies each supported data row under the new
 * local id. Lookups and searches mostly run on local tables and views through SQLiteQuery and row
 * mappers, while a few query the system provider directly through the ContentResolver. Edits to
 * names, groups, organizations, photos and data rows come back as ContactChangedAction objects,
 * and allActionsSucceeded executes a list of them in order. The three table helpers are built with
 * this instance and share the one database passed to the constructor.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;

import com.meldero.callrecorder.enterprice.db.IEntityInSqlite;
import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.db.PageRange;
import com.meldero.callrecorder.enterprice.db.SQLiteQuery;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactPhoto;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.EnterpriseContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.NameNumberTypePair;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.QueryType;
import com.meldero.callrecorder.enterprice.tools.CGNumberUtils;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsHelper extends EntityHelper implements IContactsHelper {

	private Context context;
	private ContactsTable enterpriseHelper;
	private ContactPhotoTable photoHelper;
	ContactDataTable dataHelper;
	/**
	 * Decides whether a failed insert during an import throws or returns 0. It is static, so one
	 * value covers every instance.
	 */
	private static boolean throwOnFailure = true;

	/**
	 * The data, photo and enterprise table helpers get this instance and the same database, so all
	 * of them work on one SQLite file.
	 */
	public ContactsHelper(Context context, MySqliteHelper db) {
		super(db);
		this.context = context;
		this.dataHelper = new ContactDataTable(this, db);
		this.photoHelper = new ContactPhotoTable(this, db);
		this.enterpriseHelper = new ContactsTable(this, db);
	}

	@Override
	public long importContact(long systemContactId, int groupId) {
		if(systemContactId <= 0) {
			throw new IllegalArgumentException("systemContactId must be greater than 0");
		}

		CGContact contact = findSystemContact(systemContactId);
		contact.setGroup(groupId);
		long newContactId = insertEntity(contact);
		if(newContactId <= 0)
		{
			if(throwOnFailure) {
				throw new RuntimeException("import contact failed");
			} else {
				return 0;
			}
		}

		// If any data row fails to insert, importContactData deletes this new contact and throws,
		// so a half-imported contact is not left behind.
		importContactData(newContactId, contact.getDisplayName(), systemContactId);
		return newContactId;
	}

	/**
	 * Returns the new contact id, or 0 when an insert fails; a failed data insert removes the new
	 * contact again. An empty data list counts as success.
	 */
	@Override
	public long insertContactWithData(CGContact contact, List dataList) {
		long contactId = super.insertEntity(contact);
		if(contactId > 0) {
			// The caller's data objects are changed in place, because each gets the new contact id
			// before the batch insert.
			for(ContactData data: (List<ContactData>)dataList) {
				data.setContactId(contactId);
			}
			if(dataList.isEmpty() || getDataHelper().insertBatch(dataList) > 0) {
				return contactId;
			}
			deleteEntity(contactId);
		}
		return 0;
	}

    /**
     * Columns read by searchNameNumberPairs.
     */
    protected static final String[] NAME_NUMBER_PROJECTION = new String[] {
        Phone.DISPLAY_NAME, Phone.NUMBER };

    /**
     * Columns copied by importContactData. DATA15 is read as a blob and the other columns are read
     * as strings.
     */
    protected static final String[] DATA_PROJECTION = { Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4,
            Data.DATA15 };
	/**
	 * Joins SUPPORTED_MIME_TYPES with commas inside parentheses so that the list can follow IN in
	 * a selection.
	 */
	protected static final String mimeTypeList = AppStateUtils.join(",", "(", ")", Arrays.asList(SUPPORTED_MIME_TYPES));
	/**
	 * Only the system contact id is a bound parameter, and the mime types are written into the SQL
	 * text. Data rows of other mime types are never imported.
	 */
	protected static final String contactIdMimeSelection = ContactsContract.Data.CONTACT_ID + "=? AND " +
			ContactsContract.Data.MIMETYPE + " in " + mimeTypeList;

	/**
	 * A missing or empty cursor returns at once, which leaves the contact imported with no data
	 * rows.
	 */
	private void importContactData(long id, String displayName, long systemContactId) {
		String[] selectionArgs = new String[] { String.valueOf(systemContactId) };
		ContentResolver resolver = this.context.getContentResolver();
		Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, DATA_PROJECTION, contactIdMimeSelection,
				selectionArgs, null);
		if (c == null || !c.moveToFirst()) {
			if (c != null) {
				c.close();
			}
			return;
		}

        do {
			ContactData contactData = ContactData.create();
			String mimeType = c.getString(c.getColumnIndex(Data.MIMETYPE));
			String data1 = c.getString(c.getColumnIndex(Data.DATA1));

			// Only phone numbers are normalized. findIdByNumber matches data1 by exact equality,
			// so a lookup must pass a number in the same normalized form.
			if(mimeType.equals(Phone.CONTENT_ITEM_TYPE)) {
				data1 = CGNumberUtils.normalizeNumber(data1);
			}

			contactData.setContactId(id);
			contactData.setMimeType(mimeType);
			contactData.setData1(data1);
			contactData.setData2(c.getString(c.getColumnIndex(Data.DATA2)));
			contactData.setData3(c.getString(c.getColumnIndex(Data.DATA3)));
			contactData.setData4(c.getString(c.getColumnIndex(Data.DATA4)));
			contactData.setData15(c.getBlob(c.getColumnIndex(Data.DATA15)));

			long dataId = dataHelper.insertEntity(contactData);
			// The cursor is closed before the exception is thrown so that it is not left open.
			if(dataId <= 0) {
				deleteEntity(id);
				if(throwOnFailure) {
					c.close();
					throw new RuntimeException("import contact data failed");
				}
			}
		} while (c.moveToNext());
		c.close();
	}

	/**
	 * The names and values arrays are paired by position for the LIKE clauses. Results are ordered
	 * by pinyin_to_number and mapped into NameNumberTypePair objects.
	 */
	private List queryPhoneSearch(String[] names, String[] value) {
		String table = "v_phone_search";
		SQLiteQuery query = SQLiteQuery.forTable(table).setOrderAsc("pinyin_to_number").whereLike(names, value);
		return getDatabase().queryList(query, new NameNumberTypeMapper(this));
	}
    /**
     * The same input is matched against both the full and the simple pinyin columns.
     */
    private List searchByPinyin(String complete) {
		return queryPhoneSearch(new String[]{"pinyin_to_number", "simple_pinyin_to_number"}, new String[]{complete, complete});
	}
    private List searchByNumber(String number) {
		return queryPhoneSearch(new String[]{"data1"}, new String[]{number});
	}

	/**
	 * Queries the system provider, not the local tables, for phone rows whose number contains the
	 * input anywhere. For example, "123" matches "4512367". Every pair gets type 0. Collecting
	 * into a HashSet merges equal pairs, but it also drops the provider's sort order.
	 */
	private Set searchNameNumberPairs(String input) {
		String selection = Phone.MIMETYPE + "=? AND " + Phone.NUMBER + " like ?";
		String[] selectionArgs = new String[]{Phone.CONTENT_ITEM_TYPE, "%" + input + "%"};
		String sortOrder = Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc";
		ContentResolver resolver = this.context.getContentResolver();
		Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, NAME_NUMBER_PROJECTION, selection,
				selectionArgs, sortOrder);

		Set result = new HashSet();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
				String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
				NameNumberTypePair pair = new NameNumberTypePair(name, number, 0);
				result.add(pair);
			}

			cursor.close();
		}

		return result;
	}

	@Override
	public CGContact findSystemContact(long id) {
		String[] projection = { Contacts.DISPLAY_NAME, Contacts.SORT_KEY_PRIMARY };
		String selection = Contacts._ID + "=?";
		String[] selectionArgs = { String.valueOf(id) };
		CGContact contact;
		ContentResolver resolver = getContext().getContentResolver();
		Cursor c = resolver.query(Contacts.CONTENT_URI, projection, selection, selectionArgs, null);
		if (c != null && c.moveToFirst()) {
			contact = CGContact.create(c.getString(0), null);
		} else {
			if (c != null) {
				c.close();
			}
			throw new IllegalArgumentException("Unknown system contact id " + id);
		}

		c.close();
		return contact;
	}

	/**
	 * Returns null for a null or blank value.
	 */
	public CGContact findContact(String value, QueryType type) {
		CGContact contact = null;
		if(value==null || value.trim().length()==0){
			return contact;
		}
		
		// type must not be null, because a switch on a null enum throws NullPointerException.
		switch (type) {
		case Number:
			long contactId = findIdByNumber(value);
			// When no phone row matches, findIdByNumber returns 0, so this looks up _id 0.
			contact = (CGContact) getEntity(contactId);
			break;
		case Name:	
			SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals(Contacts.DISPLAY_NAME, value);
			contact = (CGContact) getDatabase().queryOne(query, getRowMapper());
			break;
		case Organization:
			query = SQLiteQuery.forTable("v_enterprise_contacts").whereEquals("organization", value);
			contact = (CGContact) getDatabase().queryOne(query, enterpriseHelper.getRowMapper());
			break;
		}
		
		return contact;
	}
	
	@Override
	public long findIdByNumber(String number) {
		SQLiteQuery query = SQLiteQuery.forTable(dataHelper.getTableName()).
							whereEquals(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).
							whereEquals(Data.DATA1, number);
		ContactData data = (ContactData)getDatabase().queryOne(query, dataHelper.getRowMapper());
		return (data==null)?0:data.getContactId();
	}
	
	@Override
	public CGContact findContactByTypes(String[] values, QueryType... types) {
		int position = 0;
		for (QueryType queryType : types) {
			String value = values[position++];
			CGContact contact = findContact(value, queryType);
			if(contact!=null){
				return contact;
			}
		}
		
		return null;
	}

	@Override
	public CGContact findContactByName(String name) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals(Contacts.DISPLAY_NAME, name);
		return (CGContact) getDatabase().queryOne(query, getRowMapper());
	}
	
	@Override
	public final ContactChangedAction updateOrganization(long contactId,
			String company, String jobTitle) {
		SQLiteQuery query = SQLiteQuery.forTable("tbl_contacts_data").
										whereEquals("contact_id", String.valueOf(contactId)).
										whereEquals("mimetype", Organization.CONTENT_ITEM_TYPE);
		
		ContactData data = (ContactData)getDatabase().queryOne(query, this.dataHelper.getRowMapper());
		if(data!=null) {
			data.setData1(company);
			data.setData4(jobTitle);
			return updateData(data);
		}
		else {
			// add company info
			data = ContactData.create();
			data.setData1(company);
			data.setData4(jobTitle);
			data.setContactId(contactId);
			data.setMimeType(Organization.CONTENT_ITEM_TYPE);
			return buildUpdateAction(data);
		}
	}

	@Override
	public final ContactChangedAction updatePhoto(long contactId, byte[] rawPhoto) {
		SQLiteQuery query = SQLiteQuery.forTable("tbl_contacts_data").
				whereEquals("contact_id", String.valueOf(contactId)).
				whereEquals("mimetype", Photo.CONTENT_ITEM_TYPE);

		ContactData data = (ContactData)getDatabase().queryOne(query, this.dataHelper.getRowMapper());
		if(data==null) {
			data = ContactData.create();
			data.setMimeType(Photo.CONTENT_ITEM_TYPE);
			data.setData15(rawPhoto);
			data.setContactId(contactId);
			return buildUpdateAction(data);
		} else {
			data.setData15(rawPhoto);
			return updateData(data);
		}

	}

	@Override
	public ContactChangedAction updateData(ContactData data) {
		return new ContactDataUpdateAction(this, data);
	}

	@Override
	public List listContacts() {
		return listByGroup(-1);
	}

	@Override
	public List listByGroup(int groupId) {
		return searchEnterpriseContacts(groupId, null);
	}

	@Override
	public List searchEnterpriseContacts(int groupId, String keyword) {
		SQLiteQuery query = null;
		if(keyword!=null && keyword.length()>0)	{
			query = SQLiteQuery.forTable("v_phone_search")
							   .setOrderAsc("sort_key");
			query.whereLike(new String[]{"simple_sort_key", "sort_key", "display_name", "data1", "organization"}, 
							new String[]{keyword, keyword, keyword, keyword, keyword});
		} else {
			query = SQLiteQuery.forTable("v_enterprise_contacts")
							   .setOrderAsc("sort_key");
		}

		if(groupId != -1) {
			query.whereEquals("ent_group", String.valueOf(groupId));
		} else {
			query.whereNotEquals("ent_group", String.valueOf(0));
		}

		List contacts = enterpriseHelper.getDatabase().queryList(query, enterpriseHelper.getRowMapper());
		List result = contacts;
		// A keyword search keeps only the first contact per number in sort_key order.
		if(keyword!=null && keyword.length()>0)
		{
			// remove duplicates
			result = new ArrayList(contacts.size());
			// For example, if two rows share the number "100", only the first in sort_key order is
			// kept. A null number counts as a single value.
			Set numbers = new HashSet();
			for(int i=0; i<contacts.size(); i++) {
				if(numbers.add(((EnterpriseContact)contacts.get(i)).getNumber())) {
					result.add(contacts.get(i));
				}
			}
		}

		 return result;
	}

	@Override
	public List listDataByContactId(long contactId, String dataType) {
		SQLiteQuery query = SQLiteQuery.forTable(dataHelper.getTableName())
				                       .whereEquals("contact_id", String.valueOf(contactId));
		if(dataType!=null)
		{
			query = query.whereEquals("mimetype", dataType);
		}

		return dataHelper.getDatabase().queryList(query, dataHelper.getRowMapper());
	}

	@Override
	public List listSystemContacts(String keyword) {
		ContentResolver resolver = this.context.getContentResolver();
		Uri uri = Contacts.CONTENT_URI;
		if (keyword != null)
		{
			Uri contentFilterUri = Contacts.CONTENT_FILTER_URI;
			uri = Uri.withAppendedPath(contentFilterUri, Uri.encode(keyword));
		}

		String[] projection = { Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
				Contacts.SORT_KEY_PRIMARY };

		String sort = ContactsContract.Contacts.SORT_KEY_PRIMARY;

		Cursor cursor = resolver.query(uri, projection, null, null, sort);

		List contacts = new ArrayList(cursor == null ? 0 : cursor.getCount());
		while(cursor != null && cursor.moveToNext()) {

			String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));

			if (!TextUtils.isEmpty(name)) {
				String sortKey = cursor.getString(cursor.getColumnIndex(Contacts.SORT_KEY_PRIMARY));
				long id = cursor.getLong(cursor.getColumnIndex(Contacts._ID));
				CGContact contact = new CGContact(id, name, sortKey);
				contacts.add(contact);
			}

		}

		if(cursor != null) {
			cursor.close();
		}

		return contacts;
	}

	@Override
	public List countByGroups(int... groupIds) {
		List list = new ArrayList(groupIds.length);
		for(int id: groupIds) {
			list.add(Integer.valueOf(id));
		}

		String idsSql = AppStateUtils.join(",", "(", ")", list);
		SQLiteQuery query = SQLiteQuery.forTable("v_group_counts").whereIn("group_id", idsSql);
		return getDatabase().queryList(query, new ContactGroupCountMapper(this));
	}

	@Override
	public void deleteAll() {
		this.getDatabase().delete(SQLiteQuery.forTable(this.getTableName()));
	}

	@Override
	public boolean allActionsSucceeded(List actions) {
		for(ContactChangedAction action: (List<ContactChangedAction>)actions) {
			if(!action.execute()) return false;
		}
		return true;
	}

	@Override
	public long importWithDefaultType(long systemId) {
		return importContact(systemId, 4);
	}

	@Override
	public ContactChangedAction setDisplayName(long id, String value) {
		return new ContactRenameAction(this, id, value);
	}

	@Override
	public ContactChangedAction setContactType(long id, int value) {
		return new EnterpriseContactUpdateAction(this, id, value);
	}

	@Override
	public ContactChangedAction insertDataAction(ContactData data) {
		return new ContactDataInsertAction(this, data);
	}

	@Override
	public ContactChangedAction deleteDataAction(ContactData data) {
		return new ContactDataDeleteAction(this, data);
	}

	@Override
	public List listPage(PageRange range) {
		SQLiteQuery query = SQLiteQuery.forTable(this.getTableName())
						               .whereNotEquals("ent_group", String.valueOf(0));
		if(range!=null) {
			query.setLimit(range.getPageSize()).setOffset(range.getPage()*range.getPageSize());
		}

		return getDatabase().queryList(query, getRowMapper());
	}

	@Override
	public int updateBatch(List entities)  {
		List queries = new ArrayList(entities.size());
		for(CGContact contact: (List<CGContact>)entities) {
			queries.add(SQLiteQuery.forTable(this.getTableName()).
					 whereEquals(this.getIdColumn(), String.valueOf(contact.getId())));
		}

		return getDatabase().batchUpdate(queries, entities, getRowMapper());
	}

	@Override
	public ContactChangedAction buildUpdateAction(ContactData data) {
		return new ContactDataInsertAction(this, data);
	}

	@Override
	public List listContactsSorted() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereNull("sort_key");
		return getDatabase().queryList(query, getRowMapper());
	}

	@Override
	public byte[] findPhoto(long contactId) {
		ContactPhoto contactPhoto = (ContactPhoto)photoHelper.getEntity(contactId);
		return contactPhoto==null?null:contactPhoto.getPhoto();
	}

	@Override
	public int getUnSynchronizedCount() {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).
												setColumns(new String[] {"count(_id) as count"}).
												whereNotEquals("sync_state",
														String.valueOf("done"));
		return (Integer)getDatabase().queryOne(query, new ContactTotalMapper(this));
	}

	@Override
	public EnterpriseContact findEnterpriseContact(long customerId) {
		return (EnterpriseContact)enterpriseHelper.getEntity(customerId);
	}

	/**
	 * Writes the contact's group to tbl_contacts; v_enterprise_contacts itself is a view.
	 */
	public int updateEnterpriseContact(long contactId, EnterpriseContact contact) {
		SQLiteQuery query = SQLiteQuery.forTable(getTableName()).whereEquals(getIdColumn(), String.valueOf(contactId));
		// The mapper puts only ent_group into the values, so the contact's other columns keep
		// their stored values.
		return getDatabase().update(query, contact, new BaseEntityInSqlite<EnterpriseContact>() {
			@Override
			public android.content.ContentValues toContentValues(EnterpriseContact e) {
				android.content.ContentValues v = new android.content.ContentValues();
				v.put("ent_group", e.getGroup());
				return v;
			}
		});
	}

	@Override
	public EnterpriseContact findEnterpriseByNumber(String number) {
		SQLiteQuery query = SQLiteQuery.forTable("v_phone_lookup").whereEquals("data1", number);
		return (EnterpriseContact) this.getDatabase().queryOne(query, enterpriseHelper.getRowMapper());
	}

	@Override
	String getTableName() {
		return "tbl_contacts";
	}

	@Override
	public List searchContacts(String keyword) {
		if (TextUtils.isEmpty(keyword))
			return Collections.emptyList();

		List result = new ArrayList();
		List localMatches = new ArrayList();
		List systemMatches = new ArrayList();

		localMatches.addAll(searchByNumber(keyword));
		systemMatches.addAll(searchNameNumberPairs(keyword));
		// keypad pinyin matching only applies to input without 1, * or #
		if(!keyword.contains("1") && !keyword.contains("*") && !keyword.contains("#")){
			localMatches.addAll(searchByPinyin(keyword));
		}
		result.addAll(new HashSet(localMatches));
		result.addAll(systemMatches);

		return result;
	}

	@Override
	IEntityInSqlite getRowMapper() {
		return new ContactMapper(this);
	}

	@Override
	String getIdColumn() {
		return "_id";
	}

	@Override
	public int getCount() {
		SQLiteQuery query = SQLiteQuery.forTable(this.getTableName()).setColumns(new String[]{"count(_id) as count"});
		return (Integer)getDatabase().queryOne(query, new ContactCountMapper(this));
	}

    public ContactDataTable getDataHelper() {
        return dataHelper;
    }

    protected Context getContext() {
		return context;
	}

}
