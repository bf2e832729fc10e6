/*
 * Shows one contact read through contactsHelper and keeps the screen in step with it.
 * showContact() fills every view from the helper; it runs when the buttons are ready and again on
 * onRestart(), so edits made elsewhere appear on return. The first menu opens the editor, a delete
 * confirmation or a visit. A confirmed delete ends in onDeleteResult(), which broadcasts the
 * change and finishes, and the visit result comes back through onVisitResult().
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;

/**
 * One contact: photo, name, company and title, each phone number with call and SMS buttons, and
 * the other data groups. The menu edits or deletes the contact or starts a visit (request 256).
 */
public class ActivityContactDetail extends ActivityBaseWithActionBar {

	CGGroupLayout groupLayout;
	LinearLayout numbersContainer;
	AutoVisibleTextView companyView;
	AutoVisibleTextView jobTitleView;
	AutoVisibleTextView nameView;
	ImageView avatarView;
	ContactDataViewGroup birthdayGroup;
	ContactDataViewGroup interestGroup;
	/**
	 * The contact shown; every helper lookup on this screen is keyed by it.
	 */
	Long contactId;

	private IContactsSynchronizeHelper contactsHelper = AppDelegate.getInstance().createContactsSynchronizeHelper();

	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		showTitleRes(R.string.title_contact_detail);
		showContact();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads when the user returns from another screen, such as the editor, so changes show.
		showContact();
	}

	private void showContact() {
		IContactsHelper.CGContact contact = (IContactsHelper.CGContact) contactsHelper.getEntity(contactId);
		if (contact == null) {
			// A contact that can no longer be found closes the screen instead of leaving old data
			// on it.
			finish();
			return;
		}
		nameView.setText(contact.getDisplayName());
		IContactsHelper.EnterpriseContact enterpriseContact = contactsHelper.findEnterpriseContact(contactId);
		// Company and title both come from the enterprise record; with no record, both views get
		// null.
		companyView.setText(enterpriseContact == null ? null : enterpriseContact.getOrganization());
		jobTitleView.setText(enterpriseContact == null ? null : enterpriseContact.getTitle());
		AppDelegate.getInstance().getContactsPhotoLoader().loadPhoto(contactId, avatarView, R.drawable.icon_default_head_big);
		// Cleared first because showContact() runs again on restart; without this, each return
		// would add every number a second time.
		numbersContainer.removeAllViews();
		for (Object data : contactsHelper.listDataByContactId(contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
			numbersContainer.addView(new ContactNumberView(this, (IContactsHelper.ContactData) data));
		}
		birthdayGroup.loadContacts(contactId);
		interestGroup.loadContacts(contactId);
	}

	/** The search button searches the contacts (3), as the contacts screens do. */
	@Override
	protected int getSearchIdentity() {
		return 3;
	}

	@Override
	protected boolean isMenuButtonVisible() {
		// Forced true, whatever getMenuResId(1) returns.
		return true;
	}

	@Override
	protected int getMenuResId(int menuNo) {
		return menuNo == 1 ? R.menu.menu_contact_detail : super.getMenuResId(menuNo);
	}

	@Override
	protected boolean handleActionItem(int menuNo, MenuItem item) {
		if (menuNo == 1) {
			switch (item.getItemId()) {
			case R.id.menu_contact_edit:
				startActivity(new Intent().setClassName(this, "com.meldero.callrecorder.enterprice.ui.ActivityContactEditor_")
						.putExtra("contact_id", contactId));
				return true;
			case R.id.menu_contact_delete:
				new CGCustomDialog.Builder(this).setTitle(R.string.contact_detail_delete_title).setMessage(R.string.contact_detail_delete_confirm)
						.setPositiveButton(android.R.string.ok, new ContactDetailDeleteListener(this))
						.setNegativeButton(android.R.string.cancel, new ContactDetailCancelListener(this)).create().show();
				return true;
			case R.id.menu_contact_visit:
				// The name and company are sent as they appear on screen; request code 256 marks
				// the result that comes back.
				startActivityForResult(new Intent().setClassName(this, "com.meldero.callrecorder.enterprice.ui.ActivityVisit_")
						.putExtra("contact_id", contactId).putExtra("visit_person", nameView.getText().toString())
						.putExtra("extra_orgnization", companyView.getText().toString()).putExtra("extra_allow_edit", true), 256);
				return true;
			}
		}
		return super.handleActionItem(menuNo, item);
	}

	/** true: delete the contact; false: the user kept it. */
	void deleteContact(boolean confirmed) {
		if (confirmed) {
			// deleteEntity returns a count, and anything above 0 counts as deleted.
			onDeleteResult(contactsHelper.deleteEntity(contactId) > 0);
		}
	}

	void onDeleteConfirmed(int resultCode) {
		// Only RESULT_OK deletes; any other code leaves the contact in place.
		deleteContact(resultCode == Activity.RESULT_OK);
	}

	void onDeleteResult(boolean deleted) {
		if (deleted) {
			AppDelegate.getInstance().sendBroadcastAction("com.meldero.action.CONTACTS_CHANGED");
			showToast(R.string.contact_detail_deleted);
			// RESULT_OK tells the screen that opened this one that the contact is gone.
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			showToast(R.string.contact_detail_delete_failed);
		}
	}

	void onVisitResult(int resultCode) {
		// Other result codes show nothing.
		if (resultCode == Activity.RESULT_OK) {
			showToast(R.string.contact_detail_visit_saved);
		}
	}

	/** Runs in the background; the contact is read on the main thread in onButtonsReady. */
	void initActionButtons() {
	}
}
