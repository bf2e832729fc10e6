/*
 * Reuses the contact picker to import the chosen system contacts instead of returning them.
 * Selecting contacts starts a ContactsImporter, whose per-contact callbacks mark each row's sync
 * state and whose completion callback counts the imports and offers retry or OK. importing and
 * importedCount, guarded by lock in the back handler and the completion callback, decide whether
 * BACK is refused, returns RESULT_OK or falls through to the picker.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.widget.TextView;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.tools.ContactsImporter;
import com.meldero.callrecorder.enterprice.tools.ContactsImporter.IContactImportCallback;
import com.meldero.callrecorder.enterprice.tools.ContactsImporter.IImportResultCallback;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemPerson;

import java.util.ArrayList;
import java.util.List;

public class ActivityContactsImporter
    extends ActivityContactsPicker
    implements ContactsImporter.IContactImportCallback, ContactsImporter.IImportResultCallback
{

    private CGCustomDialog resultDialog;
    private boolean importing;
    private int importedCount;
    /**
     * Guards importing, importedCount and resultDialog between onImportDone and onBackIntercepted.
     */
    private Object lock;

    public ActivityContactsImporter()
    {
        resultDialog = null;
        importing = false;
        importedCount = 0;
        lock = new Object();
    }

    private ItemPerson findItemByContactId(long contactId)
    {
        // A linear scan over the adapter; an id with no row is an error rather than being ignored.
        int count = adapter.getCount();
        for(int index = 0; index < count; index++)
        {
            ItemPerson item = (ItemPerson)adapter.getItem(index);
            IContactsHelper.CGContact rowContact = item.getContact();
            long rowId = rowContact.getId();
            if(rowId == contactId)
                return item;
        }

        throw new RuntimeException("No contact found with contact id " + contactId);
    }

    private void updateStatus(long contactId, int status)
    {
        // Sync states used: 1 imported, -1 failed, -2 duplicate.
        findItemByContactId(contactId).setSyncState(status);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean onBackIntercepted()
    {
        boolean handled = true;
        synchronized(lock)
        {
            // While an import runs, BACK is consumed with a busy toast; after one or more imports
            // the screen finishes with RESULT_OK; otherwise the picker decides.
            if(importing)
            {
                showToast(R.string.import_busy);
            } else if(importedCount > 0)
            {
                setResult(RESULT_OK);
                finish();
            } else
            {
                handled = super.onBackIntercepted();
            }
            return handled;
        }
    }

    @Override
    public void onContactFailed(long contactId)
    {
        updateStatus(contactId, -1);
    }

    @Override
    public void onContactImported(long contactId)
    {
        updateStatus(contactId, 1);
    }

    @Override
    public void onDuplicateContact(long contactId)
    {
        updateStatus(contactId, -2);
    }

    @Override
    protected void onDestroy()
    {
        // Dismissed here so the dialog does not outlive the window of the activity.
        if(resultDialog != null && resultDialog.isShowing())
            resultDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onImportDone(int count)
    {
        synchronized(lock)
        {
            // Counts accumulate across runs, so importing 3 and then, after a retry, 2 leaves
            // importedCount at 5 for the back handler.
            importedCount += count;
            importing = false;
            resultDialog = new CGCustomDialog.Builder(this).setMessage(getString(R.string.import_done, Integer.valueOf(count)))
                    .setPositiveButton(R.string.import_retry, new ContactsImporterRetryListener(this))
                    .setNegativeButton(R.string.import_ok, new ContactsImporterOkListener(this)).create();
            resultDialog.show();
        }
    }

    @Override
    protected void returnSelectedContacts(List list)
    {
        // Set before the importer starts, so BACK is refused from here until onImportDone clears
        // it.
        importing = true;
        // The list switches to edit mode and the selection panel is deactivated once the importer
        // has been started.
        adapter.setEditMode(true, false);
        runImporter(list);
        selectionPanel.setActive(false);
    }

    protected void runImporter(List list)
    {
    	// A fresh importer is built for each run, with this activity receiving both the
    	// per-contact and the completion callbacks; groupId comes from the picker.
    	ContactsImporter contactsImporter = new ContactsImporter(AppDelegate.getInstance().createContactsSynchronizeHelper());
        contactsImporter.setImportResultCallback(this);
        contactsImporter.setContactImportCallback(this);
        contactsImporter.importContacts(list, groupId);
    }

    @Override
    void onButtonsReady()
    {
        super.onButtonsReady();
        ((TextView) selectionPanel.actionButton).setText(R.string.contacts_import_action);
    }

    @Override
    void loadContacts(String searchText)
    {
        // searchText is passed through as the query filter.
        List list = AppDelegate.getInstance().createContactsHelper().listSystemContacts(searchText);
        ArrayList items = new ArrayList(list.size());
        int index = 0;
        for(int total = list.size(); index < total; index++)
        {
            IContactsHelper.CGContact rowContact = (IContactsHelper.CGContact)list.get(index);
            items.add(new ItemPerson(rowContact));
        }

        showContacts(items);
    }
}
