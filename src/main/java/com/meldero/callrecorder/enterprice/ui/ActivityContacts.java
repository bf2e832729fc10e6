/*
 * Lets the user pick phone numbers from the system contacts and returns them to the caller. Once
 * the title buttons are ready, every phone row is queried, sorted and shown through
 * ContactsAdapter. Select-all toggles every row, and confirmSelection packs the checked numbers
 * and names into a result intent and finishes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.ui.adapter.ContactsAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.ContactsAdapter.ItemPerson;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.model.PhoneContact;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityContacts extends ActivityBase
{
	/**
	 * Column order matters: loadContacts reads the name at index 0, the number at 1 and the sort
	 * key at 2.
	 */
	private static final String projection[] = {
        "display_name", "data1", "sort_key"
    };
	ListView listView;
    private ContactsAdapter adapter;
    /**
     * 0 while the button offers select all and 1 while it offers deselect all; toggleSelectAll
     * flips it.
     */
    private int selectAllState;
    LinearLayout emptyView;
    /**
     * Must be 0 for loadContacts to run; any other value makes it throw.
     */
    int loadState;
    Button actionButton;
    Button selectAllButton;
    Integer source;

    public ActivityContacts()
    {
        selectAllState = 0;
    }

    private void setAllChecked(boolean checked)
    {
        // Updates every item first, then refreshes the list once at the end.
        int count = adapter.getCount();
        for(int position = 0; position < count; position++)
            ((ContactsAdapter.ItemPerson)adapter.getItem(position)).setSelected(checked);

        adapter.notifyDataSetChanged();
    }

    void showContacts(List list)
    {
        // A fresh adapter replaces any earlier one, so previous selections are dropped.
        adapter = new ContactsAdapter(this, list);
        listView.setAdapter(adapter);
        if(adapter.getCount() == 0)
            emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    boolean initRightButton(Button button)
    {
        super.initRightButton(button);
        return false;
    }

    @Override
    void onButtonsReady()
    {
    	loadContacts();
        showTitleRes(R.string.contacts_title);
        listView.setOnItemClickListener(new ContactsItemClickListener(this));
    }

    void toggleSelectAll()
    {
        if(selectAllState == 0)
        {
            setAllChecked(true);
            selectAllButton.setText(getString(R.string.deselect_all));
            selectAllState = 1;
        } else
        {
            setAllChecked(false);
            selectAllButton.setText(getString(R.string.select_all));
            selectAllState = 0;
        }
    }

    void confirmSelection()
    {
        ArrayList<String> selectedNumbers = new ArrayList<String>();
        ArrayList<String> selectedNames = new ArrayList<String>();
        // Both lists are filled in step, so extra_number and extra_name line up by index.
        for(int position = 0; position < adapter.getCount(); position++)
            if(((ContactsAdapter.ItemPerson)adapter.getItem(position)).isSelected())
            {
                selectedNumbers.add(((ContactsAdapter.ItemPerson)adapter.getItem(position)).getNumber());
                selectedNames.add(((ContactsAdapter.ItemPerson)adapter.getItem(position)).getContact().getName());
            }

        // With nothing checked the screen stays open; otherwise the result is built from an
        // ActivityAddSMS_ intent and returned with RESULT_OK.
        if(selectedNumbers.size() == 0)
        {
            showToast(R.string.contacts_none_selected);
        } else
        {
            Intent intent = ActivityAddSMS_.intentBuilder(this).get();
            intent.putStringArrayListExtra("extra_number", selectedNumbers);
            intent.putStringArrayListExtra("extra_name", selectedNames);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    void loadContacts()
    {
        ContentResolver resolver;
        List list;
        resolver = getContentResolver();
        if(loadState != 0)
        {
            throw new IllegalStateException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufd7c\ufffd\ufffd\ufffd\ufffd\u03f5\ufffd\ufffd\ufffd\ufffd?");
        }
        // Data rows filtered to the phone mime type give one row per phone number, so a contact
        // with two numbers appears twice; rows sort by sort key with localized collation.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, "mimetype=?", new String[] {
            "vnd.android.cursor.item/phone_v2"
        }, "sort_key COLLATE LOCALIZED asc");
        if(cursor != null)
        {
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext())
            {
                PhoneContact phoneContact = new PhoneContact(cursor.getString(0), cursor.getString(1));
                // Each item stores the section index derived from its sort key, alongside an
                // unchecked state.
                int section = AppStateUtils.sectionOf(cursor.getString(2));
                list.add(new ContactsAdapter.ItemPerson(phoneContact, false, section));
            }
            cursor.close();
        } else
        {
            // A null cursor yields an empty list, which shows the empty view.
            list = new ArrayList(0);
        }
        showContacts(list);
    }
}
