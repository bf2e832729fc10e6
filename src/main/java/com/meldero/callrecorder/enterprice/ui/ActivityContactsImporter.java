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

/**
 * Contact picker that imports the selected contacts and marks each row with its result.
 */
public class ActivityContactsImporter
    extends ActivityContactsPicker
    implements ContactsImporter.IContactImportCallback, ContactsImporter.IImportResultCallback
{

    private CGCustomDialog progressDialog2;
    private boolean importing;
    private int importedCount;
    /**
     * Guards importing and importedCount, which are read on back and written when an import ends.
     */
    private Object lock;

    public ActivityContactsImporter()
    {
        progressDialog2 = null;
        importing = false;
        importedCount = 0;
        lock = new Object();
    }

    /**
     * Linear scan; throws when the id is not in the adapter.
     */
    private ItemPerson findItemByContactId(long l)
    {
        int i = adapter.getCount();
        for(int j = 0; j < i; j++)
        {
            ItemPerson itemperson = (ItemPerson)adapter.getItem(j);
            IContactsHelper.CGContact cgcontact = itemperson.getContact();
            long l1 = cgcontact.getId();
            if(l1 == l)
                return itemperson;
        }

        throw new RuntimeException("No contact found with contact id " + l);
    }

    /**
     * Index codes: 1 imported, -1 failed, -2 duplicate.
     */
    private void updateStatus(long l, int i)
    {
        findItemByContactId(l).setSyncState(i);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean onBackIntercepted()
    {
        // While importing, back is refused with a message. After any contact has been imported,
        // the caller gets RESULT_OK and the screen closes.
        boolean flag = true;
        synchronized(lock)
        {
            if(importing)
            {
                showToast(0x7f09019b);
            } else if(importedCount > 0)
            {
                setResult(-1);
                finish();
            } else
            {
                flag = super.onBackIntercepted();
            }
            return flag;
        }
    }

    @Override
    public void onContactFailed(long l)
    {
        updateStatus(l, -1);
    }

    @Override
    public void onContactImported(long l)
    {
        updateStatus(l, 1);
    }

    @Override
    public void onDuplicateContact(long l)
    {
        updateStatus(l, -2);
    }

    @Override
    protected void onDestroy()
    {
        // Dismissed here so the dialog does not outlive the activity's window.
        if(progressDialog2 != null && progressDialog2.isShowing())
            progressDialog2.dismiss();
        super.onDestroy();
    }

    @Override
    public void onImportDone(int i)
    {
        synchronized(lock)
        {
            // Counts add up across runs, so 3 then 2 gives 5, and a retry that imports nothing
            // still returns RESULT_OK.
            importedCount += i;
            importing = false;
            progressDialog2 = new CGCustomDialog.Builder(this).setMessage(getString(0x7f09014f, Integer.valueOf(i)))
                    .setPositiveButton(0x7f090150, new ContactsImporterRetryListener(this))
                    .setNegativeButton(0x7f090151, new ContactsImporterOkListener(this)).create();
            progressDialog2.show();
        }
    }

    @Override
    protected void returnSelectedContacts(List list)
    {
        // Set before the importer starts, so back is refused for the whole run.
        importing = true;
        adapter.setEditMode(true, false);
        runImporter(list);
        selectionPanel.setActive(false);
    }

    protected void runImporter(List list)
    {
    	ContactsImporter contactsimporter = new ContactsImporter(AppDelegate.getInstance().createContactsSynchronizeHelper());
        contactsimporter.setImportResultCallback(this);
        contactsimporter.setContactImportCallback(this);
        contactsimporter.importContacts(list, groupId);
    }

    @Override
    void onButtonsReady()
    {
        super.onButtonsReady();
        ((TextView) selectionPanel.actionButton).setText(R.string.contacts_import_action);
    }

    @Override
    void loadContacts(String s)
    {
        // s is passed through as the query filter.
        List list = AppDelegate.getInstance().createContactsHelper().listSystemContacts(s);
        ArrayList arraylist = new ArrayList(list.size());
        int i = 0;
        for(int j = list.size(); i < j; i++)
        {
            IContactsHelper.CGContact cgcontact = (IContactsHelper.CGContact)list.get(i);
            arraylist.add(new ItemPerson(cgcontact));
        }

        showContacts(arraylist);
    }
}
