/*
 * Shows and diffs one kind of contact data. Layout attributes give the mimetype, editability,
 * dialog title and sub-type list. loadContacts adds one editor per stored row and records each
 * row's original value in loaded; rows can then be added or removed. collectActions compares the
 * current rows with loaded to build insert, update and delete actions. selectSubType shows the
 * sub-types in a dialog and passes the choice to a callback.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.ListViewDialogAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of one kind of contact data (the mimetype attribute), one ContactDataEditor each.
 * collectActions turns the edits into change actions.
 */
public class ContactDataViewGroup extends LinearLayout implements IContactDataGroup {

	private final String mimeType;
	private final boolean editable;
	private final String title;
	/**
	 * Null when the subTypes attribute is absent, and selectSubType then returns without showing
	 * anything.
	 */
	private ContactDataSubType[] subTypes;
	/** Rows loaded from the database, with the value they had. */
	private final Map<IContactsHelper.ContactData, String> loaded = new HashMap<IContactsHelper.ContactData, String>();

	public ContactDataViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContactDataLayout);
		mimeType = a.getString(R.styleable.ContactDataLayout_mimetype);
		// editable defaults to true when the attribute is missing; mimeType and title are null
		// when missing.
		editable = a.getBoolean(R.styleable.ContactDataLayout_editable, true);
		title = a.getString(R.styleable.ContactDataLayout_dataTitle);
		CharSequence[] entries = a.getTextArray(R.styleable.ContactDataLayout_subTypes);
		a.recycle();
		if (entries != null) {
			subTypes = new ContactDataSubType[entries.length];
			for (int i = 0; i < entries.length; i++) {
				// A limit of 2 splits only at the first colon: "home:Home: main" gives key "home"
				// and title "Home: main". An entry without a colon gives a one-element array, and
				// pair[1] throws.
				String[] pair = entries[i].toString().split(":", 2);
				subTypes[i] = new ContactDataSubType(this, pair[0], pair[1]);
			}
		}
	}

	public boolean addEditor(IContactsHelper.ContactData data) {
		addView(createEditor(data));
		return true;
	}

	protected ContactDataEditor createEditor(IContactsHelper.ContactData data) {
		// Rows are appended, so getChildCount() is the position the new row will take.
		return new ContactDataEditor(this, data, getChildCount());
	}

	@Override
	public void removeEditor(ContactDataEditor editor) {
		removeView(editor);
	}

	public void loadContacts(long contactId) {
		// Clearing both views and loaded first makes a reload replace rows rather than duplicate
		// them.
		removeAllViews();
		loaded.clear();
		List list = AppDelegate.getInstance().createContactsSynchronizeHelper().listDataByContactId(contactId, mimeType);
		for (Object o : list) {
			IContactsHelper.ContactData data = (IContactsHelper.ContactData) o;
			// Recording the stored value lets collectActions tell stored rows from new ones. Keys
			// are matched by ContactData's equals and hashCode.
			loaded.put(data, data.getData1());
			addEditor(data);
		}
	}

	/** Insert, update and delete actions for the rows added, changed and removed. */
	public List collectActions() {
		IContactsSynchronizeHelper helper = AppDelegate.getInstance().createContactsSynchronizeHelper();
		List actions = new ArrayList();
		// Starts as a copy of every loaded row. Each row still shown with a non-empty value is
		// taken out, so what remains are rows removed from the view or cleared.
		Map<IContactsHelper.ContactData, String> removed = new HashMap<IContactsHelper.ContactData, String>(loaded);
		for (int i = 0; i < getChildCount(); i++) {
			ContactDataEditor editor = (ContactDataEditor) getChildAt(i);
			IContactsHelper.ContactData data = editor.getData();
			String value = editor.getValue();
			// Example: loaded {A:"111", B:"222"}, with rows A "111", B "" and a new C "333". A
			// gives no action, C gives an insert, and B is then deleted.
			if (loaded.containsKey(data)) {
				// A stored row cleared to empty stays in removed and becomes a delete.
				if (!TextUtils.isEmpty(value)) {
					removed.remove(data);
					if (!value.equals(loaded.get(data))) {
						data.setData1(value);
						actions.add(helper.updateData(data));
					}
				}
			} else if (!TextUtils.isEmpty(value)) {
				data.setData1(value);
				actions.add(helper.insertDataAction(data));
			}
		}
		// Deletes come after all inserts and updates, in HashMap iteration order.
		for (IContactsHelper.ContactData data : removed.keySet()) {
			actions.add(helper.deleteDataAction(data));
		}
		return actions;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getTitle() {
		return title;
	}

	public boolean isEditable() {
		return editable;
	}

	public ContactDataSubType[] getSubTypes() {
		return subTypes;
	}

	@Override
	public void selectSubType(IContactDataTitleCallback callback) {
		if (subTypes == null) {
			return;
		}
		List<SubTypeAsMenu> items = new ArrayList<SubTypeAsMenu>();
		for (ContactDataSubType subType : subTypes) {
			items.add(new SubTypeAsMenu(subType));
		}
		// Each sub-type is wrapped so the dialog shows its title; the listener gets the same items
		// list to map a clicked row back to its sub-type.
		new CGListViewDialog.Builder(getContext()).setItems(items).setTitle(title).setCancelable(true)
				.setOnItemClickListener(new ContactDataSubTypeSelectListener(this, items, callback)).create().show();
	}

	/** A sub-type as a row of CGListViewDialog. */
	public static class SubTypeAsMenu extends ListViewDialogAdapter.ItemDialogMenu {
		private final ContactDataSubType subType;

		public SubTypeAsMenu(ContactDataSubType subType) {
			super(subType.title);
			this.subType = subType;
		}

		public ContactDataSubType getSubType() {
			return subType;
		}
	}
}
