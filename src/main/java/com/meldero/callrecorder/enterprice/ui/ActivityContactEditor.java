package com.meldero.callrecorder.enterprice.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.exception.DisplayNameIsEmptyException;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactChangedAction;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;
import com.meldero.callrecorder.enterprice.ui.selector.PhotoSelector;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one contact. It loads or creates the contact, gathers the edits as change actions, and
 * applies them through contactsHelper.
 */
public class ActivityContactEditor
    extends ActivityBase
{

    List<ContactDataViewGroup> selectedGroups;
    ImageView photoView;
    int groupId;
    CustomRadioGroup radioGroup;
    boolean isNew;
    IContactsHelper.ContactChangedAction changeAction;
    IContactsSynchronizeHelper contactsHelper;
    long contactId;
    OrganizationViewGroup organizationGroup;
    PhotoSelector photoSelector;

    public ActivityContactEditor()
    {
        contactsHelper = AppDelegate.getInstance().createContactsSynchronizeHelper();
        // Editable data groups in layout order. They become the choices in showGroupSelector.
        selectedGroups = new ArrayList(3);
    }

    /**
     * Adds an empty editor row to group, typed by the subtype key and labelled with its title.
     */
    void fillDataFromGroup(ContactDataViewGroup group, ContactDataSubTypeMenuItem contactdatasubtypemenuitem)
    {
        IContactsHelper.ContactData contactdata = IContactsHelper.ContactData.create();
        contactdata.setContactId(contactId);
        contactdata.setMimeType(group.getMimeType());
        contactdata.setData2(contactdatasubtypemenuitem.key);
        contactdata.setData3(contactdatasubtypemenuitem.title);
        group.addEditor(contactdata);
    }

    /**
     * When flag is true, or the contact is new, the organization data is validated; otherwise only
     * its pending actions are taken. onBackPressed uses false to detect unsaved edits, so a new
     * contact with a blank name is discarded there.
     */
    private List collectData(boolean flag)
        throws DisplayNameIsEmptyException
    {
        ArrayList arraylist = new ArrayList(20);
        if(flag || isNew)
        {
            arraylist.addAll(organizationGroup.getValidatedData());
        } else
        {
            arraylist.addAll(organizationGroup.collectActions());
        }
        ViewGroup viewgroup = (ViewGroup)findViewById(0x7f0e0030);
        int i = viewgroup.getChildCount();
        for(int j = 0; j < i; j++)
        {
            View view = viewgroup.getChildAt(j);
            if(view instanceof ContactDataViewGroup)
            {
                arraylist.addAll(((ContactDataViewGroup)view).collectActions());
            }
        }

        // The radio group's change and any stored changeAction are appended after all data rows.
        IContactsHelper.ContactChangedAction contactchangedaction = radioGroup.applyContactChange(contactsHelper, contactId, isNew);
        if(contactchangedaction != null)
            arraylist.add(contactchangedaction);
        if(changeAction != null)
            arraylist.add(changeAction);
        return arraylist;
    }

    private void loadContact(long l)
    {
        // Throws when no contact exists for the id.
        IContactsHelper.CGContact cgcontact = (IContactsHelper.CGContact) contactsHelper.getEntity(l);
        if(cgcontact == null)
            throw new RuntimeException("Contact not found with id " + l);
        CustomRadioGroup customradiogroup = radioGroup;
        int j;
        // A nonzero groupId from the intent overrides the contact's stored group.
        if(groupId == 0)
            j = cgcontact.getGroup();
        else
            j = groupId;
        customradiogroup.setInitialMode(j);
        AppDelegate.getInstance().getContactsPhotoLoader().loadPhoto(l, photoView, 0x7f0200bb);
        ViewGroup viewgroup = (ViewGroup)findViewById(0x7f0e0030);
        int count = viewgroup.getChildCount();
        for(int i = 0; i < count; i++)
        {
            View view = viewgroup.getChildAt(i);
            if(view instanceof ContactDataViewGroup)
            {
                ContactDataViewGroup contactdataviewgroup = (ContactDataViewGroup)view;
                contactdataviewgroup.loadContacts(l);
                // Only editable groups are offered in the group selector.
                if(contactdataviewgroup.isEditable())
                    selectedGroups.add(contactdataviewgroup);
            }
        }
        organizationGroup.loadContact(l);
        photoView.setOnClickListener(new ContactEditorPhotoClickListener(this));
        if(isNew)
            updateContactGroup(l);
    }

    void saveContact()
    {
        try
        {
            List list = collectData(true);
            // An empty action list means nothing changed, so the screen closes without applying
            // anything.
            if(list.isEmpty())
            {
                finish();
            } else
            {
                AppStateUtils.hideSoftKeyboard(this);
                showProgress(0x7f090088);
                createContacts(list);
            }
        }
        catch(DisplayNameIsEmptyException displaynameisemptyexception)
        {
            displaynameisemptyexception.printStackTrace();
            (new CGCustomDialog.Builder(this)).setMessage(0x7f09016f).setPositiveButton(android.R.string.ok, null).create().show();
        }
        catch(AppException appexception)
        {
            appexception.printStackTrace();
            showToast(appexception.getMessage());
        }
    }

    private void finishEditing()
    {
        // When isNew, the contact record is deleted before the screen closes.
        if(isNew)
            deleteContact(contactId);
        finish();
    }

    void createContacts(List actions)
    {
        onSaveResult(contactsHelper.allActionsSucceeded(actions));
    }

    @Override
    boolean initLeftButton(Button button)
    {
        button.setBackgroundResource(0x7f0201b4);
        return true;
    }

    @Override
    boolean initRightButton(Button button)
    {
        super.initRightButton(button);
        button.setBackgroundResource(0x7f020141);
        button.setText(R.string.contact_editor_save);
        return true;
    }

    void onSaveResult(boolean flag)
    {
        dismissProgress();
        // On success CONTACTS_CHANGED is broadcast and the caller gets RESULT_OK (-1). On failure
        // the screen stays open, so the edits are kept.
        if(flag)
        {
            AppDelegate.getInstance().sendBroadcastAction("com.meldero.action.CONTACTS_CHANGED");
            showToast(0x7f090165);
            setResult(-1);
            finish();
            return;
        } else
        {
            showToast(0x7f090166);
        }
    }

    void updateContactGroup(long contactId)
    {
        IContactsHelper helper = contactsHelper;
        IContactsHelper.CGContact cgcontact = (IContactsHelper.CGContact)helper.getEntity(contactId);
        cgcontact.setGroup(0);
        // Throws when the update changes no rows.
        if(helper.updateEntity(contactId, cgcontact) == 0)
            throw new RuntimeException("Update contact group failed");
    }

    protected void deleteContact(long l)
    {
        contactsHelper.deleteEntity(contactId);
    }

    @Override
    void configureLeftButton(Button button)
    {
        // Record mode 4 blocks saving and shows a message instead.
        if(radioGroup.getRecordMode() == 4)
            showToast(0x7f090052);
        else
            saveContact();
    }

    void onContactSelected(long l)
    {
        dismissProgress();
        // An id of 0 means no contact could be found or created. Otherwise the views hidden in
        // onButtonsReady are shown again (0 is VISIBLE).
        if(l == 0L)
        {
            showToast(0x7f090167);
            finish();
        } else
        {
            radioGroup.setVisibility(0);
            photoView.setVisibility(0);
            contactId = l;
            loadContact(contactId);
        }
    }

    @Override
    void onButtonsReady()
    {
        super.onButtonsReady();
        showTitleRes(0x7f0900f5);
        // No contact id was passed. The views stay GONE (8) until resolveNewContact reports an id.
        if(contactId == 0L)
        {
            showProgress(0x7f090177);
            radioGroup.setVisibility(8);
            photoView.setVisibility(8);
            resolveNewContact();
        } else
        {
            loadContact(contactId);
        }
    }

    /**
     * Looks up extra_number in the system contacts and uses only the first match. A match is
     * imported. With no match or no number, a blank contact is inserted, carrying the number as a
     * phone entry when one is given.
     */
    protected void resolveNewContact()
    {
        long l;
        l = 0L;
        String s = getIntent().getStringExtra("extra_number");
        Uri uri;
        ContentResolver contentresolver;
        if(!TextUtils.isEmpty(s))
        {
            uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(s));
            contentresolver = getContentResolver();
            String projection[] = new String[1];
            projection[0] = "_id";
            Cursor cursor = contentresolver.query(uri, projection, null, null, null);
            if(cursor != null)
            {
                if(cursor.moveToNext())
                    l = cursor.getLong(0);
                cursor.close();
            }
        }
        if(l > 0L)
        {
            l = contactsHelper.importWithDefaultType(l);
        } else
        {
            IContactsHelper.CGContact cgcontact = IContactsHelper.CGContact.create("", null);
            cgcontact.setGroup(0);
            ArrayList arraylist = new ArrayList(1);
            if(!TextUtils.isEmpty(s))
            {
                IContactsHelper.ContactData contactdata = IContactsHelper.ContactData.create();
                contactdata.setData1(s);
                contactdata.setMimeType("vnd.android.cursor.item/phone_v2");
                // Type 2 is Phone.TYPE_MOBILE in ContactsContract.
                contactdata.setData2(String.valueOf(2));
                contactdata.setContactId(cgcontact.getId());
                arraylist.add(contactdata);
            }
            l = contactsHelper.insertContactWithData(cgcontact, arraylist);
        }
        // Blocks the calling thread for two seconds before an id of 0 is reported.
        if(l == 0L)
            SystemClock.sleep(2000L);
        onContactSelected(l);
    }

    void showGroupSelector()
    {
        int i = selectedGroups.size();
        String as[] = new String[i];
        for(int j = 0; j < i; j++)
            as[j] = ((ContactDataViewGroup)selectedGroups.get(j)).getTitle();

        (new CGListViewDialog.Builder(this)).setItems(as).setTitle(0x7f090169).setCancelable(true).setOnItemClickListener(new ContactEditorDialogItemListener(this)).create().show();
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        // The photo selector gets first claim on each result; anything it does not handle goes to
        // the superclass.
        if(photoSelector == null || !photoSelector.handleResult(i, j, intent))
            super.onActivityResult(i, j, intent);
    }

    @Override
    public void onBackPressed()
    {
        // Confirmation is asked only when there are pending changes. A blank display name skips
        // the dialog for a new contact but still asks for an existing one.
        boolean flag = true;
        try
        {
            if(collectData(false).isEmpty())
                flag = false;
        }
        catch(DisplayNameIsEmptyException displaynameisemptyexception)
        {
            displaynameisemptyexception.printStackTrace();
            if(isNew)
                flag = false;
        }
        if(flag)
        {
            CGCustomDialog.Builder builder = new CGCustomDialog.Builder(this);
            int i;
            if(isNew)
                i = 0x7f090134;
            else
                i = 0x7f090133;
            builder.setTitle(0x7f090018).setMessage(i).setPositiveButton(android.R.string.ok, new ContactEditorConfirmListener(this)).setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).create().show();
        } else
        {
            finishEditing();
        }
    }
}
