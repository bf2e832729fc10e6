/*
 * Declares the contact store: a local enterprise book of contacts (CGContact) with typed data rows
 * (ContactData), imports from the system contacts provider, searches, and deferred edits that take
 * effect only when execute runs on the returned ContactChangedAction. Contacts and data rows each
 * carry a UUID key and a syncState that starts as "done". In JSON, a data row names its contact
 * through contactUniqKey. The remaining classes are read models for photos, enterprise contacts,
 * search hits and per-group counts.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

/**
 * The enterprise contact book in tbl_contacts / tbl_contacts_data, and imports from the system
 * contacts provider.
 */
public interface IContactsHelper extends IEntityHelper {

	/** The provider data kinds imported, quoted for an SQL "in" list. */
	String[] SUPPORTED_MIME_TYPES = { "'vnd.android.cursor.item/phone_v2'",
			"'vnd.android.cursor.item/email_v2'", "'vnd.android.cursor.item/organization'",
			"'vnd.android.cursor.item/postal-address_v2'", "'vnd.android.cursor.item/photo'" };

	/**
	 * Takes the provider's contact id and the group the imported copy goes into, and returns a
	 * long.
	 */
	long importContact(long systemContactId, int groupId);

	/**
	 * Writes a contact together with its data rows in one call, taking the rows as a raw List.
	 */
	long insertContactWithData(CGContact contact, List dataList);

	CGContact findSystemContact(long id);

	long findIdByNumber(String number);

	/**
	 * Values and types both come in as arrays, the types as varargs, so one call can match on
	 * several QueryType kinds at once.
	 */
	CGContact findContactByTypes(String[] values, QueryType... types);

	CGContact findContactByName(String name);

	/**
	 * Returns an action instead of writing, so nothing changes until execute runs; updatePhoto and
	 * updateData work the same way.
	 */
	ContactChangedAction updateOrganization(long contactId, String company, String jobTitle);

	ContactChangedAction updatePhoto(long contactId, byte[] rawPhoto);

	ContactChangedAction updateData(ContactData data);

	List listContacts();

	List listByGroup(int groupId);

	List searchEnterpriseContacts(int groupId, String keyword);

	List listDataByContactId(long contactId, String dataType);

	List listSystemContacts(String keyword);

	/**
	 * Group ids come as varargs, so a call with none passes an empty array.
	 */
	List countByGroups(int... groupIds);

	void deleteAll();

	/**
	 * Takes the actions as a raw List and returns one boolean for all of them.
	 */
	boolean allActionsSucceeded(List actions);

	long importWithDefaultType(long systemId);

	/**
	 * setDisplayName, setContactType, insertDataAction, deleteDataAction and buildUpdateAction
	 * also return deferred actions, which change nothing until executed.
	 */
	ContactChangedAction setDisplayName(long id, String value);

	ContactChangedAction setContactType(long id, int value);

	ContactChangedAction insertDataAction(ContactData data);

	ContactChangedAction deleteDataAction(ContactData data);

	ContactChangedAction buildUpdateAction(ContactData data);

	List listContactsSorted();

	byte[] findPhoto(long contactId);

	int getUnSynchronizedCount();

	EnterpriseContact findEnterpriseContact(long customerId);

	EnterpriseContact findEnterpriseByNumber(String number);

	List searchContacts(String keyword);

	/** A change to the contact book, made when execute runs; true when it was applied. */
	interface ContactChangedAction {
		boolean execute();
	}

	/**
	 * The kinds of field findContactByTypes can match on.
	 */
	enum QueryType {
		Number, Name, Organization
	}

	/** A row of tbl_contacts, or of the system contacts when listed from the provider. */
	class CGContact {
		private long id;
		private String displayName;
		private String sortKey;
		/**
		 * Group id; toJson sends it as entGroup and setEntGroup writes this same field, so both
		 * names reach one value.
		 */
		private int group;
		/**
		 * UUID string set by create; the constructors leave it null, and org.json drops a null
		 * value from the object, so toJson then carries no contactUniqKey.
		 */
		private String uniqKey;
		/**
		 * New contacts start as "done"; the synchronize helper uses 'adding' and 'updating' for
		 * contacts waiting for upload.
		 */
		private String syncState = "done";
		private String simpleSortKey;
		private String pinyinToNumber;
		private String simplePinyinToNumber;
		private String phone;

		public CGContact() {
		}

		/**
		 * id and group stay 0 and the unique key stays null.
		 */
		public CGContact(String displayName, String sortKey) {
			this.displayName = displayName;
			this.sortKey = sortKey;
		}

		public CGContact(long id, String displayName, String sortKey) {
			// Delegates to the two-argument constructor first, then sets the id.
			this(displayName, sortKey);
			this.id = id;
		}

		/** A new contact with its own unique key. */
		public static CGContact create(String displayName, String sortKey) {
			// Unlike the constructors, create always sets a fresh random key, so two calls never
			// give the same one.
			CGContact contact = new CGContact(displayName, sortKey);
			contact.setUniqKey(UUID.randomUUID().toString());
			return contact;
		}

		public JSONObject toJson() throws JSONException {
			// Only the name, key and group are sent; the sort keys, phone and sync state stay
			// local.
			JSONObject json = new JSONObject();
			json.put("displayName", displayName);
			json.put("contactUniqKey", uniqKey);
			json.put("entGroup", group);
			return json;
		}

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public String getDisplayName() { return displayName; }
		public void setDisplayName(String displayName) { this.displayName = displayName; }
		public String getSortKey() { return sortKey; }
		public void setSortKey(String sortKey) { this.sortKey = sortKey; }
		public int getGroup() { return group; }
		public void setGroup(int group) { this.group = group; }
		public String getUniqKey() { return uniqKey; }
		public void setUniqKey(String uniqKey) { this.uniqKey = uniqKey; }
		public String getSyncState() { return syncState; }
		public void setSyncState(String syncState) { this.syncState = syncState; }
		public String getSimpleSortKey() { return simpleSortKey; }
		public void setSimpleSortKey(String simpleSortKey) { this.simpleSortKey = simpleSortKey; }
		public String getPinyinToNumber() { return pinyinToNumber; }
		public void setPinyinToNumber(String pinyinToNumber) { this.pinyinToNumber = pinyinToNumber; }
		public String getSimplePinyinToNumber() { return simplePinyinToNumber; }
		public void setSimplePinyinToNumber(String simplePinyinToNumber) { this.simplePinyinToNumber = simplePinyinToNumber; }
		public String getPhone() { return phone; }
		public void setPhone(String phone) { this.phone = phone; }
		/** The group, as the contact list reply names it. */
		public void setEntGroup(int group) { this.group = group; }
	}

	/** A row of tbl_contacts_data: one phone number, email, organization, address or photo. */
	class ContactData {
		private long id;
		private long contactId;
		private String mimeType;
		/**
		 * data1 to data4 hold the values of the row's kind; data15 holds bytes, which neither
		 * fromJson nor toJson carries.
		 */
		private String data1;
		private String data2;
		private String data3;
		private String data4;
		private byte[] data15;
		private String dataUniqKey;
		private String contactKey;
		/**
		 * Starts as "done", like CGContact, until a helper marks the row as waiting for upload.
		 */
		private String syncState = "done";

		/** A new data row with its own unique key. */
		public static ContactData create() {
			ContactData data = new ContactData();
			data.setDataUniqKey(UUID.randomUUID().toString());
			return data;
		}

		/**
		 * Fills this object in place and returns it, so new ContactData().fromJson(json) reads one
		 * row in a single expression; id, contactId and data15 keep whatever they held before.
		 */
		public ContactData fromJson(JSONObject json) throws JSONException {
			// getString throws JSONException when mimetype is missing, so a reply without it fails
			// the whole parse; dataUniqKey below is required the same way.
			mimeType = json.getString("mimetype");
			// The optional fields fall back to null when their key is absent.
			data1 = json.optString("data1", null);
			data2 = json.optString("data2", null);
			data3 = json.optString("data3", null);
			data4 = json.optString("data4", null);
			dataUniqKey = json.getString("dataUniqKey");
			contactKey = json.optString("contactUniqKey", null);
			return this;
		}

		public JSONObject toJson() throws JSONException {
			// Starts from the delete form, so the full form always carries dataUniqKey too; fields
			// that are null are dropped from the object rather than written.
			JSONObject json = toDeleteJson();
			json.put("mimetype", mimeType);
			json.put("data1", data1);
			json.put("data2", data2);
			json.put("data3", data3);
			json.put("data4", data4);
			json.put("contactUniqKey", contactKey);
			return json;
		}

		public JSONObject toDeleteJson() throws JSONException {
			// A delete only needs the row's key, giving an object of the form {"dataUniqKey":
			// key}.
			JSONObject json = new JSONObject();
			json.put("dataUniqKey", dataUniqKey);
			return json;
		}

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public long getContactId() { return contactId; }
		public void setContactId(long contactId) { this.contactId = contactId; }
		public String getMimeType() { return mimeType; }
		public void setMimeType(String mimeType) { this.mimeType = mimeType; }
		public String getData1() { return data1; }
		public void setData1(String data1) { this.data1 = data1; }
		public String getData2() { return data2; }
		public void setData2(String data2) { this.data2 = data2; }
		public String getData3() { return data3; }
		public void setData3(String data3) { this.data3 = data3; }
		public String getData4() { return data4; }
		public void setData4(String data4) { this.data4 = data4; }
		public byte[] getData15() { return data15; }
		public void setData15(byte[] data15) { this.data15 = data15; }
		public String getDataUniqKey() { return dataUniqKey; }
		public void setDataUniqKey(String dataUniqKey) { this.dataUniqKey = dataUniqKey; }
		public String getContactKey() { return contactKey; }
		public void setContactKey(String contactKey) { this.contactKey = contactKey; }
		public String getSyncState() { return syncState; }
		public void setSyncState(String syncState) { this.syncState = syncState; }
	}

	/** A row of v_contact_photo. */
	class ContactPhoto {
		private long contactId;
		/**
		 * Raw image bytes, the same type updatePhoto takes and findPhoto returns.
		 */
		private byte[] photo;

		public long getContactId() { return contactId; }
		public void setContactId(long contactId) { this.contactId = contactId; }
		public byte[] getPhoto() { return photo; }
		public void setPhoto(byte[] photo) { this.photo = photo; }
	}

	/** A row of v_enterprise_contacts; number is set when read from v_phone_search. */
	class EnterpriseContact {
		private long id;
		private String name;
		private String organization;
		private String title;
		private String sortKey;
		private int group;
		private String uniqueKey;
		/**
		 * No default here, unlike CGContact and ContactData, so it is null until a reader sets it.
		 */
		private String syncState;
		private String number;

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getOrganization() { return organization; }
		public void setOrganization(String organization) { this.organization = organization; }
		public String getTitle() { return title; }
		public void setTitle(String title) { this.title = title; }
		public String getSortKey() { return sortKey; }
		public void setSortKey(String sortKey) { this.sortKey = sortKey; }
		public int getGroup() { return group; }
		public void setGroup(int group) { this.group = group; }
		public String getUniqueKey() { return uniqueKey; }
		public void setUniqueKey(String uniqueKey) { this.uniqueKey = uniqueKey; }
		public String getSyncState() { return syncState; }
		public void setSyncState(String syncState) { this.syncState = syncState; }
		public String getNumber() { return number; }
		public void setNumber(String number) { this.number = number; }
	}

	/** A name and number found by a search; type 1 = enterprise contact, 0 = system contact. */
	class NameNumberTypePair {
		/**
		 * The fields are final, so equals and hashCode stay stable while a pair sits in a set or
		 * serves as a map key.
		 */
		private final String name;
		private final String number;
		private final int type;

		public NameNumberTypePair(String name, String number, int type) {
			this.name = name;
			this.number = number;
			this.type = type;
		}

		public String getName() { return name; }
		public String getNumber() { return number; }
		public int getType() { return type; }

		@Override
		public boolean equals(Object o) {
			// instanceof is also false for null, so equals(null) returns false without a cast.
			if (!(o instanceof NameNumberTypePair)) {
				return false;
			}
			NameNumberTypePair p = (NameNumberTypePair) o;
			// TextUtils.equals treats two nulls as equal, so pairs whose name is null still match
			// each other.
			return type == p.type && android.text.TextUtils.equals(name, p.name)
					&& android.text.TextUtils.equals(number, p.number);
		}

		@Override
		public int hashCode() {
			// Hashes the same three fields that equals compares, with type boxed to Integer, so
			// equal pairs get equal hashes; two pairs (null, "100", 1) hash alike.
			return java.util.Arrays.hashCode(new Object[] { name, number, type });
		}
	}

	/** A row of v_group_counts. */
	class GroupCount {
		/**
		 * Group id with its count; countByGroups takes ids of the same int type.
		 */
		private int groupId;
		private int count;

		public int getGroupId() { return groupId; }
		public void setGroupId(int groupId) { this.groupId = groupId; }
		public int getCount() { return count; }
		public void setCount(int count) { this.count = count; }
	}
}
