/*
 * Moves FragmentContactsDownloader's stages onto threads. loadContacts, syncPendingContacts and
 * startUpload are queued on BackgroundExecutor. setupAdapter, onContact, onContactMerged and
 * onUploadDone are posted to handler_, so they touch views only on the main thread. The static
 * callSuper helpers give the runnables a way into the superclass bodies, since calling the
 * overrides from there would only queue the work again.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;

import java.util.List;

/**
 * Binds the views, then runs setup. Loading and uploading run in the background; the list and
 * progress updates are posted to the main thread.
 */
public final class FragmentContactsDownloader_ extends FragmentContactsDownloader {
	/**
	 * Created with the fragment, so it binds to the Looper of the constructing thread, normally
	 * the main thread.
	 */
	private Handler handler_ = new Handler();
	private View rootView_;

	public View findViewById(int id) {
		return (rootView_ == null) ? null : rootView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView_ == null) {
			rootView_ = inflater.inflate(R.layout.fragment_contacts_downloader, container, false);
		}
		return rootView_;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		contactsList = (ListView) findViewById(R.id.contacts_downloader_list);
		progressView = (TextView) findViewById(R.id.contacts_downloader_progress);
		doneButton = (Button) findViewById(R.id.contacts_downloader_done);
		// setup needs all three views bound, and it starts the first load.
		setup();
	}

	@Override
	public void onContact(CGContact contact) {
		handler_.post(new ContactsDownloaderContactRunnable(this, contact));
	}

	@Override
	public void onContactMerged(CGContact contact, List data) {
		handler_.post(new ContactsDownloaderMergedRunnable(this, contact, data));
	}

	@Override
	public void setupAdapter(List contacts, List newContacts) {
		// setupAdapter, onContact and onContactMerged all post to one Handler, so they run in the
		// order the loader calls them and total is set before any progress count.
		handler_.post(new ContactsDownloaderAdapterRunnable(this, contacts, newContacts));
	}

	@Override
	public void loadContacts() {
		BackgroundExecutor.execute(new ContactsDownloaderLoadRunnable(this));
	}

	@Override
	public void syncPendingContacts() {
		// Whatever thread calls it, the pending-bundle read and the upload run off the caller's
		// thread.
		BackgroundExecutor.execute(new ContactsDownloaderSyncRunnable(this));
	}

	@Override
	public void startUpload(List bundles) {
		BackgroundExecutor.execute(new ContactsDownloaderUploadRunnable(this, bundles));
	}

	@Override
	public void onUploadDone(final boolean allSent) {
		// An anonymous Runnable can use FragmentContactsDownloader_.super directly, so this step
		// needs no callSuper helper.
		handler_.post(new Runnable() {
			@Override
			public void run() {
				FragmentContactsDownloader_.super.onUploadDone(allSent);
			}
		});
	}

	// Let the helper runnables reach the superclass bodies instead of the overrides above
	static void callSuperOnContact(FragmentContactsDownloader_ f, CGContact contact) { f.superOnContact(contact); }
	static void callSuperOnContactMerged(FragmentContactsDownloader_ f, CGContact contact, List data) { f.superOnContactMerged(contact, data); }
	static void callSuperSetupAdapter(FragmentContactsDownloader_ f, List contacts, List newContacts) { f.superSetupAdapter(contacts, newContacts); }
	static void callSuperLoadContacts(FragmentContactsDownloader_ f) { f.superLoadContacts(); }
	static void callSuperSyncPendingContacts(FragmentContactsDownloader_ f) { f.superSyncPendingContacts(); }
	static void callSuperStartUpload(FragmentContactsDownloader_ f, List bundles) { f.superStartUpload(bundles); }
	private void superOnContact(CGContact contact) { super.onContact(contact); }
	private void superOnContactMerged(CGContact contact, List data) { super.onContactMerged(contact, data); }
	private void superSetupAdapter(List contacts, List newContacts) { super.setupAdapter(contacts, newContacts); }
	private void superLoadContacts() { super.loadContacts(); }
	private void superSyncPendingContacts() { super.syncPendingContacts(); }
	private void superStartUpload(List bundles) { super.startUpload(bundles); }
}
