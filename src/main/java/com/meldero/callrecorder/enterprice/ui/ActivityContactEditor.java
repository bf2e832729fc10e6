/*
 * Drives the editing of a single contact through a stored-entity helper. Once the title buttons
 * are ready, either the contact from the intent loads at once or, with no id, one is resolved from
 * the system contacts or inserted blank and then handed to onContactSelected. loadContact fills
 * the radio group, photo, organization group and every data group from storage. Saving turns those
 * views into a list of actions and reports success through onSaveResult. contactId and isNew are
 * shared by every step, and an abandoned new contact is deleted on the way out.
 */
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
 * Edits one contact. It loads or creates the contact, gathers the edits into change actions, and
 * applies them through contactsHelper.
 */
public class ActivityContactEditor
    extends ActivityBase
{

    /**
     * Editable data groups gathered in loadContact; showGroupSelector lists their titles in this
     * order.
     */
    List<ContactDataViewGroup> selectedGroups;
    ImageView photoView;
    /**
     * Stays 0 unless the extra_group_id extra sets it.
     */
    int groupId;
    CustomRadioGroup radioGroup;
    /**
     * When true, leaving without saving deletes the contact, collectData always validates, and
     * loadContact resets the stored group to 0.
     */
    boolean isNew;
    IContactsHelper.ContactChangedAction changeAction;
    IContactsSynchronizeHelper contactsHelper;
    /**
     * 0 until a contact is known; onButtonsReady treats 0 as a request to resolve or insert one.
     */
    long contactId;
    OrganizationViewGroup organizationGroup;
    PhotoSelector photoSelector;

    public ActivityContactEditor()
    {
        contactsHelper = AppDelegate.getInstance().createContactsSynchronizeHelper();
        selectedGroups = new ArrayList(3);
    }

    void fillDataFromGroup(ContactDataViewGroup group, ContactDataSubTypeMenuItem subType)
    {
        // Adds a blank row editor to the group for this contact, using the group's mime type, with
        // data2 holding the chosen subtype key and data3 its title.
        IContactsHelper.ContactData dataRow = IContactsHelper.ContactData.create();
        dataRow.setContactId(contactId);
        dataRow.setMimeType(group.getMimeType());
        dataRow.setData2(subType.key);
        dataRow.setData3(subType.title);
        group.addEditor(dataRow);
    }

    /**
     * When validate is true, or the contact is new, the organization data is validated; otherwise only
     * its pending collected are taken. onBackPressed uses false to detect unsaved edits, so a new
     * contact with a blank name is discarded there.
     */
    private List collectData(boolean validate)
        throws DisplayNameIsEmptyException
    {
        ArrayList collected = new ArrayList(20);
        if(validate || isNew)
        {
            collected.addAll(organizationGroup.getValidatedData());
        } else
        {
            collected.addAll(organizationGroup.collectActions());
        }
        // Only direct children of the container that are ContactDataViewGroup instances contribute
        // actions, in layout order; other views and anything nested deeper are skipped.
        ViewGroup container = (ViewGroup)findViewById(R.id.container);
        int childCount = container.getChildCount();
        for(int index = 0; index < childCount; index++)
        {
            View view = container.getChildAt(index);
            if(view instanceof ContactDataViewGroup)
            {
                collected.addAll(((ContactDataViewGroup)view).collectActions());
            }
        }

        // The change of the radio group and any stored changeAction are appended after all data rows.
        IContactsHelper.ContactChangedAction groupChange = radioGroup.applyContactChange(contactsHelper, contactId, isNew);
        if(groupChange != null)
            collected.add(groupChange);
        if(changeAction != null)
            collected.add(changeAction);
        return collected;
    }

    private void loadContact(long loadedId)
    {
        IContactsHelper.CGContact storedContact = (IContactsHelper.CGContact) contactsHelper.getEntity(loadedId);
        if(storedContact == null)
            throw new RuntimeException("Contact not found with id " + loadedId);
        int initialMode;
        // A nonzero groupId from the intent overrides the stored group of the contact.
        if(groupId == 0)
            initialMode = storedContact.getGroup();
        else
            initialMode = groupId;
        radioGroup.setInitialMode(initialMode);
        // The photo goes through the shared loader, with a default head drawable resource passed
        // alongside the view.
        AppDelegate.getInstance().getContactsPhotoLoader().loadPhoto(loadedId, photoView, R.drawable.icon_default_head_big);
        ViewGroup container = (ViewGroup)findViewById(R.id.container);
        int count = container.getChildCount();
        for(int index = 0; index < count; index++)
        {
            View view = container.getChildAt(index);
            if(view instanceof ContactDataViewGroup)
            {
                ContactDataViewGroup dataGroup = (ContactDataViewGroup)view;
                // Each data group loads its own rows for this id, and only those reporting
                // themselves editable become choices for the add-field dialog.
                dataGroup.loadContacts(loadedId);
                if(dataGroup.isEditable())
                    selectedGroups.add(dataGroup);
            }
        }
        organizationGroup.loadContact(loadedId);
        // The photo click listener is attached only once a contact is loaded.
        photoView.setOnClickListener(new ContactEditorPhotoClickListener(this));
        // A new contact's stored group is written back as 0 after the views are filled; the radio
        // group keeps the mode set above.
        if(isNew)
            updateContactGroup(loadedId);
    }

    void saveContact()
    {
        try
        {
            // Validating collection throws DisplayNameIsEmptyException for a blank name; an empty
            // action list means nothing changed, so the editor closes without writing.
            List list = collectData(true);
            if(list.isEmpty())
            {
                finish();
            } else
            {
                // The keyboard is hidden and progress shown before createContacts, whose result
                // arrives through onSaveResult, which dismisses the progress.
                AppStateUtils.hideSoftKeyboard(this);
                showProgress(R.string.contact_saving);
                createContacts(list);
            }
        }
        catch(DisplayNameIsEmptyException e)
        {
            e.printStackTrace();
            (new CGCustomDialog.Builder(this)).setMessage(R.string.contact_name_empty).setPositiveButton(android.R.string.ok, null).create().show();
        }
        catch(AppException e)
        {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    private void finishEditing()
    {
        // A new contact already exists in storage, since loadContact read it, so discarding
        // deletes it before closing.
        if(isNew)
            deleteContact(contactId);
        finish();
    }

    void createContacts(List actions)
    {
        // Applies every action in one call and reports true only if the helper says all of them
        // succeeded.
        onSaveResult(contactsHelper.allActionsSucceeded(actions));
    }

    @Override
    boolean initLeftButton(Button button)
    {
        button.setBackgroundResource(R.drawable.title_bar_back);
        return true;
    }

    @Override
    boolean initRightButton(Button button)
    {
        super.initRightButton(button);
        button.setBackgroundResource(R.drawable.selector_btn_commit);
        button.setText(R.string.contact_editor_save);
        return true;
    }

    void onSaveResult(boolean saved)
    {
        dismissProgress();
        // Success broadcasts the contacts-changed action, returns RESULT_OK and closes; failure
        // leaves the editor open with its edits so the user can save again.
        if(saved)
        {
            AppDelegate.getInstance().sendBroadcastAction("com.meldero.action.CONTACTS_CHANGED");
            showToast(R.string.contact_saved);
            setResult(RESULT_OK);
            finish();
            return;
        } else
        {
            showToast(R.string.contact_not_done);
        }
    }

    void updateContactGroup(long contactId)
    {
        IContactsHelper helper = contactsHelper;
        // Reads, modifies and writes back the whole entity; an update count of 0 is treated as
        // failure.
        IContactsHelper.CGContact storedContact = (IContactsHelper.CGContact)helper.getEntity(contactId);
        storedContact.setGroup(0);
        if(helper.updateEntity(contactId, storedContact) == 0)
            throw new RuntimeException("Update contact group failed");
    }

    protected void deleteContact(long ignoredId)
    {
        // Deletes the contact held in the contactId field; the argument is not used.
        contactsHelper.deleteEntity(contactId);
    }

    @Override
    void onRightButtonClicked(Button button)
    {
        // Record mode 4 from the radio group refuses the save with a toast; every other mode
        // saves.
        if(radioGroup.getRecordMode() == 4)
            showToast(R.string.contact_editor_mode_blocked);
        else
            saveContact();
    }

    void onContactSelected(long newId)
    {
        dismissProgress();
        // 0 means no contact could be resolved or inserted, so the editor shows a toast and
        // closes.
        if(newId == 0L)
        {
            showToast(R.string.contact_unavailable);
            finish();
        } else
        {
            // Reveals the views hidden while resolving, and stores the id before loadContact reads
            // it.
            radioGroup.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.VISIBLE);
            contactId = newId;
            loadContact(contactId);
        }
    }

    @Override
    void onButtonsReady()
    {
        super.onButtonsReady();
        showTitleRes(R.string.contact_editor_title);
        // With no id from the intent, the group choice and photo stay hidden behind a progress
        // indicator until onContactSelected receives a contact.
        if(contactId == 0L)
        {
            showProgress(R.string.contact_loading);
            radioGroup.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            resolveNewContact();
        } else
        {
            loadContact(contactId);
        }
    }

    /**
     * Looks up extra_number in the system contacts and uses only the first match. A match is
     * imported. With no match or no number, a blank contact is inserted, carrying the number in a
     * phone entry when one is given.
     */
    protected void resolveNewContact()
    {
        long foundId;
        foundId = 0L;
        String extraNumber = getIntent().getStringExtra("extra_number");
        Uri uri;
        ContentResolver resolver;
        if(!TextUtils.isEmpty(extraNumber))
        {
            // The number is URI-encoded into the PhoneLookup filter path, and the query fetches
            // only the _id column.
            uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(extraNumber));
            resolver = getContentResolver();
            String projection[] = new String[1];
            projection[0] = "_id";
            Cursor cursor = resolver.query(uri, projection, null, null, null);
            if(cursor != null)
            {
                if(cursor.moveToNext())
                    foundId = cursor.getLong(0);
                cursor.close();
            }
        }
        if(foundId > 0L)
        {
            // The system contact is imported, and from here on the returned id replaces the system
            // one.
            foundId = contactsHelper.importWithDefaultType(foundId);
        } else
        {
            // Inserted with an empty name and group 0; the phone row, when present, is stored as a
            // mobile number.
            IContactsHelper.CGContact newContact = IContactsHelper.CGContact.create("", null);
            newContact.setGroup(0);
            ArrayList phones = new ArrayList(1);
            if(!TextUtils.isEmpty(extraNumber))
            {
                IContactsHelper.ContactData dataRow = IContactsHelper.ContactData.create();
                dataRow.setData1(extraNumber);
                dataRow.setMimeType("vnd.android.cursor.item/phone_v2");
                dataRow.setData2(String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE));
                dataRow.setContactId(newContact.getId());
                phones.add(dataRow);
            }
            foundId = contactsHelper.insertContactWithData(newContact, phones);
        }
        // A failed import or insert returns 0; after a two-second pause, onContactSelected shows
        // the unavailable toast and closes.
        if(foundId == 0L)
            SystemClock.sleep(2000L);
        onContactSelected(foundId);
    }

    void showGroupSelector()
    {
        int groupCount = selectedGroups.size();
        // titles[i] is the title of selectedGroups entry i, so a dialog position maps straight
        // back to that list.
        String titles[] = new String[groupCount];
        for(int index = 0; index < groupCount; index++)
            titles[index] = ((ContactDataViewGroup)selectedGroups.get(index)).getTitle();

        (new CGListViewDialog.Builder(this)).setItems(titles).setTitle(R.string.contact_add_field_title).setCancelable(true).setOnItemClickListener(new ContactEditorDialogItemListener(this)).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // The photo selector sees each result first; only results it does not handle, or all
        // results when no selector exists, reach the superclass.
        if(photoSelector == null || !photoSelector.handleResult(requestCode, resultCode, intent))
            super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed()
    {
        boolean confirm = true;
        try
        {
            // Non-validating collection acts as a dirty check: with no pending actions there is
            // nothing to lose, so the editor closes without asking.
            if(collectData(false).isEmpty())
                confirm = false;
        }
        catch(DisplayNameIsEmptyException e)
        {
            e.printStackTrace();
            // For an existing contact the exception leaves the prompt on.
            if(isNew)
                confirm = false;
        }
        if(confirm)
        {
            CGCustomDialog.Builder builder = new CGCustomDialog.Builder(this);
            int messageId;
            // The message depends on whether a new contact would be discarded or an existing
            // contact's changes lost; OK goes to the confirm listener and Cancel to the dismiss
            // listener.
            if(isNew)
                messageId = R.string.contact_discard_new;
            else
                messageId = R.string.contact_discard_changes;
            builder.setTitle(R.string.dialog_title_confirm).setMessage(messageId).setPositiveButton(android.R.string.ok, new ContactEditorConfirmListener(this)).setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).create().show();
        } else
        {
            finishEditing();
        }
    }
}
