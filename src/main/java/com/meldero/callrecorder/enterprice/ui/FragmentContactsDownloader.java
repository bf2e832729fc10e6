/*
 * Runs a three-stage sync. loadContacts compares the server list with the phone's contacts by
 * unique key and fetches details only for the new ones. The loader's callbacks then count each
 * contact and update the list and progress text, and onComplete uploads the phone's pending
 * bundles and reports whether all of them went through. The base methods run on the calling
 * thread; FragmentContactsDownloader_ moves the network stages to the background and the view
 * updates to the main thread. completedCount, failedCount and total are shared by these callbacks
 * and never reset here, so a retry keeps the earlier counts.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.IReloginHandler;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.interfaces.impl.ContactDownloaderBase;
import com.meldero.callrecorder.enterprice.interfaces.impl.ContactsLoaderFromCloud;
import com.meldero.callrecorder.enterprice.interfaces.impl.ContactsUploader;
import com.meldero.callrecorder.enterprice.interfaces.impl.EntityUploadResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Downloads the enterprise contacts: lists them on the server, fetches and saves those the phone
 * does not have yet, then uploads the contacts changed on the phone. The list shows each
 * contact's name as it is saved.
 */
public class FragmentContactsDownloader extends FragmentWithActionBar
		implements ContactDownloaderBase.IContactDownloadCallback {

	ListView contactsList;
	TextView progressView;
	Button doneButton;

	int completedCount;
	private int failedCount;
	private int total;
	private ArrayAdapter<String> adapter;

	@Override
	void setup() {
		super.setup();
		doneButton.setOnClickListener(new ContactsDownloaderClickListener(this));
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
		contactsList.setAdapter(adapter);
		progressView.setText(R.string.contacts_downloader_loading);
		loadContacts();
	}

	/** Background: the server's contact list, then the details of the new ones. */
	void loadContacts() {
		IContactsSynchronizeHelper helper = AppDelegate.getInstance().createContactsSynchronizeHelper();
		ContactsLoaderFromCloud loader = new ContactsLoaderFromCloud(new Relogin(), AppDelegate.getInstance().createContactsHelper(), EnterpRequest.Mode.Release);
		loader.setCallback(this);
		List all = loader.listAllContacts();
		Set<String> known = new HashSet<String>();
		// Collects the unique key of each contact findContacts(null) returns; the HashSet makes
		// each lookup in the next loop constant time.
		for (Object c : helper.findContacts(null)) {
			known.add(((CGContact) c).getUniqKey());
		}
		List fresh = new ArrayList();
		// Example: the server lists A, B and C and the phone has B, so fresh holds A and C and
		// total becomes 2.
		for (Object c : all) {
			if (!known.contains(((CGContact) c).getUniqKey())) {
				fresh.add(c);
			}
		}
		// Called before fetchDetails so total is set before the first merge updates the progress
		// text.
		setupAdapter(all, fresh);
		loader.fetchDetails(fresh);
	}

	void setupAdapter(List contacts, List newContacts) {
		total = newContacts.size();
		progressView.setText(getString(R.string.contacts_downloader_progress, 0, total, contacts.size()));
	}

	@Override
	public void onContact(CGContact contact) {
		failedCount++;
	}

	@Override
	public void onContactMerged(CGContact contact, List data) {
		completedCount++;
		adapter.add(contact.getDisplayName());
		// Shows completed against total; after the second of 2 new contacts both numbers read 2.
		progressView.setText(getString(R.string.contacts_downloader_progress, completedCount, total, total));
	}

	/** Called on the loader's thread once every contact is through. */
	@Override
	public void onComplete() {
		syncPendingContacts();
	}

	/** Background: the contacts changed on the phone go to the server. */
	void syncPendingContacts() {
		startUpload(AppDelegate.getInstance().createContactsSynchronizeHelper().listPendingBundles());
	}

	void startUpload(List bundles) {
		IAccountHelper account = AppDelegate.getInstance().getAccountHelper();
		ContactsUploader uploader = new ContactsUploader(AppDelegate.getInstance().getSessionId(), account.getToken("uid"), EnterpRequest.Mode.Release);
		uploader.setBundles(bundles);
		List uploaded = ((EntityUploadResult) uploader.upload()).getItems();
		AppDelegate.getInstance().createContactsSynchronizeHelper().markSynchronized(uploaded);
		// Counts as all sent only when the server returns as many items as were sent; 5 bundles
		// with 3 returned gives false and brings up the retry dialog.
		onUploadDone(uploaded.size() == bundles.size());
	}

	void onUploadDone(boolean allSent) {
		progressView.setText(getString(R.string.contacts_downloader_done, completedCount, failedCount));
		if (!allSent) {
			new CGCustomDialog.Builder(getActivity()).setMessage(R.string.contacts_downloader_upload_failed)
					.setPositiveButton(R.string.contacts_downloader_retry, new ContactsDownloaderRetryListener(this))
					.setNegativeButton(android.R.string.cancel, null).create().show();
		}
	}

	void uploadPending() {
		syncPendingContacts();
	}

	/** The done button: reports the count, then closes with RESULT_OK when any was saved. */
	void finishWithResult() {
		new CGCustomDialog.Builder(getActivity()).setMessage(getString(R.string.contacts_downloader_done, completedCount, failedCount))
				.setPositiveButton(android.R.string.ok, new ContactsDownloaderFinishListener(this)).create().show();
	}

	/** Logs in again with the stored account when the session has expired. */
	static class Relogin implements IReloginHandler {
		@Override
		public String getCredentials() {
			// Requires the account helper to also implement IReloginHandler, otherwise this cast
			// throws ClassCastException.
			return ((IReloginHandler) AppDelegate.getInstance().getAccountHelper()).getCredentials();
		}
	}
}
