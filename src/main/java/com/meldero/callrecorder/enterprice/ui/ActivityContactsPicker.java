/*
 * Lists contacts, either all of them or those of one group, lets the user check several, and
 * returns the checked ids to the calling activity. Typing a search, opening the search bar and
 * closing it each change the list and reset the selection panel. showContacts builds a new adapter
 * each time, so check marks do not survive a reload. The panel's action button finishes with
 * RESULT_OK and the ids in extra_contacts, or shows a toast when none are checked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemPerson;
import com.meldero.callrecorder.enterprice.ui.adapter.SimpleContactsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityContactsPicker extends ActivityBaseWithActionBarWithSearch
        implements MutiSelectPanel.OnActionListener {

    /**
     * The value 4 makes loadContacts search all contacts; any other value is passed as a group id
     * to findContactsInGroup.
     */
    int groupId;

    ListView contactsList;
    MutiSelectPanel selectionPanel;

    SimpleContactsAdapter adapter;

    /**
     * The id list is cast to Serializable to fit the intent extra; setResult comes before finish
     * so the caller receives it.
     */
    protected void returnSelectedContacts(List ids) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extra_contacts", (Serializable) ids);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onSelectAllChanged(boolean isAll) {
        adapter.setAllChecked(isAll);
    }

    @Override
    public void onSearchTextChanged(String newText) {
        super.onSearchTextChanged(newText);
        loadContacts(newText);
        selectionPanel.resetSelection();
    }

    /**
     * searchString is passed on unchanged, including null, which onButtonsReady and onSearchClosed
     * use for the unfiltered list.
     */
    void loadContacts(String searchString) {
        List<CGContact> cgContacts;

        if (groupId == 4) {
            cgContacts = AppDelegate.getInstance().createContactsSynchronizeHelper().findContacts(searchString);
        } else {
            cgContacts = AppDelegate.getInstance().createContactsSynchronizeHelper().findContactsInGroup(groupId, searchString);
        }

        // Each contact is wrapped in an ItemPerson for the adapter; the list is presized to the
        // result count.
        List<ItemPerson> items = new ArrayList<ItemPerson>(cgContacts.size());
        for (int i = 0; i < cgContacts.size(); i++) {
            ItemPerson item = new ItemPerson(cgContacts.get(i));
            items.add(item);
        }

        showContacts(items);
    }

    void showContacts(List<ItemPerson> contacts) {
        adapter = new SimpleContactsAdapter(this, contacts);
        contactsList.setAdapter(adapter);
        // Registered again on every reload, always with this activity as the listener.
        selectionPanel.setOnActionListener(this);
    }

    @Override
    public void onSearchOpened(View searchUI) {
        super.onSearchOpened(searchUI);
        // Empties the list while the search bar is open; the first text change reloads it through
        // onSearchTextChanged.
        adapter.clear();
        selectionPanel.resetSelection();
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        // Hides action-bar buttons 0, 1 and 2 before the first load.
        setButtonVisible(0, false);
        setButtonVisible(1, false);
        setButtonVisible(2, false);
        showTitleRes(R.string.label_choose_group);
        ((TextView) selectionPanel.actionButton).setText(R.string.contacts_picker_ok);
        loadContacts(null);
    }

    @Override
    public void onSearchClosed() {
        super.onSearchClosed();
        loadContacts(null);
        selectionPanel.resetSelection();
    }

    /**
     * Flips the check state of the row at position. The row comes from the list view, so it must
     * belong to the adapter currently set.
     */
    void toggleItemAt(int position) {
        ItemPerson person = (ItemPerson) contactsList.getItemAtPosition(position);
        adapter.setChecked(person, !person.isSelected());
    }

    @Override
    public void onAction() {
        List checkedIds = adapter.getCheckedIds();
        if (checkedIds.isEmpty()) {
            showToast(R.string.unchecked_contacts);
        } else {
            returnSelectedContacts(checkedIds);
        }
    }

}
