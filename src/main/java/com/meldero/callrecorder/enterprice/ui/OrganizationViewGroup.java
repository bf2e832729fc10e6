/*
 * Edits a contact's display name and organization: loadContact reads the current values, keeps
 * them as a baseline and fills the three fields, and collectActions later compares the trimmed
 * field texts with that baseline. Only changed parts become actions from the contacts synchronize
 * helper, so unchanged input yields an empty list.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.exception.DisplayNameIsEmptyException;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact's name, company and job title.
 */
public class OrganizationViewGroup extends LinearLayout {

	private final EditText nameEdit;
	private final EditText companyEdit;
	private final EditText titleEdit;
	/**
	 * Id and baseline values from the last loadContact; collectActions needs loadContact to have
	 * run first.
	 */
	private long contactId;
	private String name;
	private String company;
	private String jobTitle;

	public OrganizationViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.organization_view_group, this);
		nameEdit = (EditText) findViewById(R.id.organization_name);
		companyEdit = (EditText) findViewById(R.id.organization_company);
		titleEdit = (EditText) findViewById(R.id.organization_title);
	}

	public void loadContact(long id) {
		contactId = id;
		IContactsSynchronizeHelper helper = AppDelegate.getInstance().createContactsSynchronizeHelper();
		name = ((IContactsHelper.CGContact) helper.getEntity(id)).getDisplayName();
		// Only the first organization row is read; in the Organization kind DATA1 is the company
		// and DATA4 the job title. When there is no row, company and jobTitle are left unset.
		List list = helper.listDataByContactId(id, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
		if (!list.isEmpty()) {
			IContactsHelper.ContactData data = (IContactsHelper.ContactData) list.get(0);
			company = data.getData1();
			jobTitle = data.getData4();
		}
		nameEdit.setText(name);
		companyEdit.setText(company);
		titleEdit.setText(jobTitle);
	}

	/** The actions, refused when the name is empty. */
	public List getValidatedData() throws DisplayNameIsEmptyException {
		// Whitespace-only names count as empty because text trims them.
		if (TextUtils.isEmpty(text(nameEdit))) {
			throw new DisplayNameIsEmptyException();
		}
		return collectActions();
	}

	/** Rename and organization actions for what changed; no check. */
	public List collectActions() {
		IContactsSynchronizeHelper helper = AppDelegate.getInstance().createContactsSynchronizeHelper();
		List actions = new ArrayList(2);
		// A null baseline compares as "", so an empty field over a missing value is no change;
		// "Ann " over "Ann" is no change either after trimming.
		if (!TextUtils.equals(text(nameEdit), name == null ? "" : name)) {
			actions.add(helper.setDisplayName(contactId, text(nameEdit)));
		}
		if (!TextUtils.equals(text(companyEdit), company == null ? "" : company)
				|| !TextUtils.equals(text(titleEdit), jobTitle == null ? "" : jobTitle)) {
			// A change in either field sends one organization update carrying both current texts.
			actions.add(helper.updateOrganization(contactId, text(companyEdit), text(titleEdit)));
		}
		return actions;
	}

	private static String text(EditText edit) {
		return edit.getText().toString().trim();
	}
}
