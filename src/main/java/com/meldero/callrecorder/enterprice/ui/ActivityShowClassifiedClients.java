/*
 * Lists the contacts of one group, identified by groupId and titled by groupTitle, and lets the
 * user search within the group, add a contact, or import uncategorized contacts into it.
 * loadGroupClients wraps each contact from the helper in an ItemEnterpriseContact and passes the
 * list to showClients, which installs a fresh adapter. A search swaps in a second adapter over a
 * reused result list. A receiver registered in onButtonsReady and unregistered in onDestroy
 * listens for the contacts-changed broadcast, which this screen also sends when an add returns OK.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.EnterpriseContactAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.ItemEnterpriseContact;
import com.meldero.callrecorder.exception.AppException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityShowClassifiedClients extends ActivityBaseWithActionBarWithSearch implements IContactsImportHandler
{
	
	ListView clientListView;
	
	private BroadcastReceiver contactsChangeReceiver = new ClassifiedClientsReceiver(this);
	
	String groupTitle;
	
	private EnterpriseContactAdapter clientAdapter;
	
	int groupId;
	
	void openClientDetail(int position)
	{
		// The item at the position must be an ItemEnterpriseContact, and its contact id opens the
		// detail view.
		long id = ((ItemEnterpriseContact)clientListView.getItemAtPosition(position)).getContact().getId();
		
		AppDelegate.getInstance().viewContact(this, id);
	}
	
	void showClients(List clients)
	{
		clientAdapter = new EnterpriseContactAdapter(getSelf(), clients, AppDelegate.getInstance().getContactsPhotoLoader());
		clientListView.setAdapter(clientAdapter);
		// The search adapter is detached now, so the next search binds a new one.
		searchAdapter = null;
	}
	
	private EnterpriseContactAdapter searchAdapter;
	private List searchResults;
	
	@Override
	protected boolean handleActionItem(int menuId, MenuItem item)
	{
		// Only the menu with id 1 carries the add and import actions; everything else falls
		// through to the base class.
		if (menuId == 1)
		{
			switch (item.getItemId())
			{
			case R.id.menu_more_add:
				addContactToGroup();
				return true;
			case R.id.menu_more_addalluncategorized:
				try
				{
					// ensureAccess throws AppException when access is refused. Its message is then
					// shown as a toast and the import does not start.
					AppStateUtils.ensureAccess(getSelf());
					
					AppDelegate.getInstance().importContacts(this, groupId);
				}
				catch (AppException e)
				{
					e.printStackTrace();
					showToast(e.getMessage());
				}
				return true;
			}
		}
	    return super.handleActionItem(menuId, item);
	}
	
	@Override
	public void onSearchTextChanged(String newText)
	{
		super.onSearchTextChanged(newText);
		
		// A null text means the search has ended, so the full group list is reloaded with a new
		// adapter. Clearing searchAdapter makes the next search attach its own adapter again.
		if (newText == null)
		{
			loadGroupClients();
			searchAdapter = null;
		}
		else
		{
			List<IContactsHelper.EnterpriseContact> contacts = AppDelegate.getInstance().createContactsSynchronizeHelper().searchEnterpriseContacts(groupId, newText);
			
			// searchResults is reused across searches. It is cleared and refilled, so an adapter
			// already built on that list only needs notifyDataSetChanged.
			if (searchResults == null)
			{
				searchResults = new ArrayList<>(contacts.size());
			}
			else
			{
				searchResults.clear();
			}
			
			for (int i = 0, size = contacts.size(); i < size; ++i)
			{
				searchResults.add(new ItemEnterpriseContact(contacts.get(i)));
			}
			if (searchAdapter == null)
			{
				searchAdapter = new EnterpriseContactAdapter(getSelf(), searchResults, AppDelegate.getInstance().getContactsPhotoLoader());
				clientListView.setAdapter(searchAdapter);
			}
			else
			{
				searchAdapter.notifyDataSetChanged();
			}
		}
	}
	
	@Override
    protected boolean isMenuButtonVisible()
	{
	    return true;
	}
	
	@Override
	protected int getMenuResId(int menuId)
	{
		if (menuId == 1)
		{
			return R.menu.menu_action_import_contacts;
		}
		return super.getMenuResId(menuId);
	}
	
	@Override
	void onButtonsReady()
	{
		super.onButtonsReady();
		
		// A groupId of -1 is rejected, and the screen refuses to go on without a group.
		if (groupId == -1)
		{
			throw new RuntimeException("invalid extraGroupId " + groupId);
		}
		// Buttons 0 and 2 of the base title bar are hidden on this screen.
		setButtonVisible(0, false);
		setButtonVisible(2, false);
		
		titleView.setText(groupTitle);
		
		loadGroupClients();
		
		registerReceiver(contactsChangeReceiver, new IntentFilter("com.meldero.action.CONTACTS_CHANGED"));
	}
	
	void loadGroupClients()
	{
		List<IContactsHelper.EnterpriseContact> list = AppDelegate.getInstance().createContactsSynchronizeHelper().listByGroup(groupId);
		
		List items = new ArrayList<>(list.size());
		
		for (int i = 0, size = list.size(); i < size; ++i)
		{
			items.add(new ItemEnterpriseContact(list.get(i)));
		}
		
		showClients(items);
	}
	
	protected void addContactToGroup()
	{
		AppDelegate.getInstance().addContactForResult(getSelf(), groupId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request code 4369 with RESULT_OK triggers an update. Other screens are told through
		// the broadcast, and this list is reloaded.
		if (requestCode == 4369 && resultCode == Activity.RESULT_OK)
		{
			sendBroadcast(new Intent("com.meldero.action.CONTACTS_CHANGED"));
			loadGroupClients();
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		unregisterReceiver(contactsChangeReceiver);
	}
}
