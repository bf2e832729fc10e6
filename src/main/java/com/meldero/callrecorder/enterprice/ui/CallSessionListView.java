/*
 * Lists call sessions and contact matches, and deletes sessions with an optional confirmation.
 * Loads go through helpers from AppDelegate and end in showResults, which swaps in either a
 * contact-match adapter or a session adapter. Selection and edit-mode changes always work on the
 * session adapter, so a session list must have been shown first. Deletions report back through
 * onSessionDeleted, which updates the row or reloads. In the search activity it instead broadcasts
 * the list's action, so the lists that CGSearchableListView registers elsewhere can refresh.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper.DeleteResult;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionAdapter.ItemCallSession;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionNumberMatchAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.CallSessionNumberMatchAdapter.ItemPerson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.meldero.callrecorder.enterprise2.R;

public class CallSessionListView extends CGSearchableListView {
	CallSessionAdapter sessionAdapter;
	CallSessionNumberMatchAdapter matchAdapter;
	
	public CallSessionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListeners();
	}

	private void initListeners() {
		setOnItemClickListener(new CallSessionItemClickListener(this));
		setOnItemLongClickListener(new CallSessionItemLongClickListener(this));
	}
	
	void showResults(List<CallSessionAdapter.ItemCallSession> items, List<CallSessionNumberMatchAdapter.ItemPerson> matches){
		// A non-null matches list wins and items is ignored; the previous sessionAdapter is kept,
		// so selection calls still reach it.
		if(matches != null){
			matchAdapter = new CallSessionNumberMatchAdapter(
					getActivity(), matches);
			setAdapter(matchAdapter);
		}else{
			// Edit mode is read before setAdapter and applied to the new adapter, so reloading
			// while editing keeps the rows in edit mode.
			boolean editMode = this.isInEditMode();
			sessionAdapter = new CallSessionAdapter(getActivity(), items);
			setAdapter(sessionAdapter);
			sessionAdapter.setEditMode(editMode);
		}
	}
	
	@Override
	public void search(ISearchHolder holder, String keyword){
		// The superclass enables the empty view and stores the holder; the session query then runs
		// on the calling thread.
		super.search(holder, keyword);
		List<ICallLogHelper.CallSession> callLogs = AppDelegate.getInstance()
			.createCallLogHelper().searchCallSessions(keyword);
		
		List<CallSessionAdapter.ItemCallSession> sessions = new ArrayList<CallSessionAdapter.ItemCallSession>(callLogs.size());
		for (ICallLogHelper.CallSession callLog : callLogs) {
			// sessions with this number are not listed
			if (callLog.getNumber().equals("10101010100"))
				continue;
			sessions.add(new CallSessionAdapter.ItemCallSession(callLog, false));
		}
		showResults(sessions, null);
	}

	protected void onSessionDeleted(CallSessionAdapter.ItemCallSession item, ICallLogBundleHelper.DeleteResult result){
		dismissHostProgress();
		// The toast shows the count of deleted calls and the count of failed items.
		showToast(this.getFormattedString(R.string.calls_deleted_result, result.deletedCount, result.failedItems.size()));
		if(item != null){
			// Call count minus deleted, e.g. 5 - 2 = 3 keeps the row; 5 - 5 = 0 removes it.
			int realCount = item.getCallSession().getCount() - result.deletedCount;
			// The count is written back only when something was deleted; a result of zero leaves
			// the row unchanged.
			if(result.deletedCount > 0){
				item.getCallSession().setCount(realCount);
				if(realCount == 0){
					sessionAdapter.remove(item);
				}else{
					sessionAdapter.notifyDataSetChanged();
				}
				// Broadcasts only from the search activity; lists elsewhere, registered for this
				// action, refresh when they receive it.
				if(isSearchActivity()){
					sendModifiedBroadcast();
				}
			}
		}else if(result.deletedCount > 0){
			// With no single item, as after a bulk delete, the search activity broadcasts, while
			// other screens reload the whole list.
			if(isSearchActivity()){
				sendModifiedBroadcast();
			}else{
				loadSessions();
			}
		}
	}
	
	protected void deleteSessions(List<CallSessionAdapter.ItemCallSession> selectedCallSessions){
		ICallLogBundleHelper bundleHelper = AppDelegate.getInstance().createCallLogBundleHelper();
		List<String> phones = new ArrayList<String>(selectedCallSessions.size());
		for (CallSessionAdapter.ItemCallSession session : selectedCallSessions) {
			phones.add(session.getCallSession().getNumber());
		}
		ICallLogBundleHelper.DeleteResult result = bundleHelper.deleteCallLogs(phones);
		// Each entry the helper reports as failed is deleted as a file path before the result is
		// shown.
		for (String file : result.failedItems) {
			new File(file).delete();
		}
		
		// Passes null so the bulk branch of onSessionDeleted runs.
		onSessionDeleted(null, result);
	}

	protected void confirmDelete(final List<CallSessionAdapter.ItemCallSession> selectedCallSessions,
			boolean askMultiCallDelete) {
		// Asks only when told to; otherwise it shows the host progress and deletes at once, and
		// onSessionDeleted hides the progress afterwards.
		if(askMultiCallDelete){
			CGCustomDialog dialog = new CGCustomDialog.Builder(getActivity())
			.setMessage(R.string.calls_delete_confirm)
			.setPositiveButton(R.string.delete_action, new CallSessionDeleteConfirmListener(this, selectedCallSessions))
			.setNegativeButton(R.string.calls_delete_cancel, null).create();
			
			dialog.show();
		}else{
			showHostProgress();
			deleteSessions(selectedCallSessions);
		}
	}

	@Override
	protected String getActionName() {
		// The same action is registered by CGSearchableListView outside the search activity and
		// sent by sendModifiedBroadcast.
		return "com.meldero.action.CALLSESSION_MODIFIED_IN_SEARCH";
	}

	@Override
	public void onEditModeChanged(boolean editing) {
		// Passes the editing state straight to the session adapter, selecting all rows when
		// editing starts and passing false when it ends.
		sessionAdapter.setAllSelected(editing);
	}

	void loadMatchedPersons(String keyword){
		List<IContactsHelper.NameNumberTypePair> persons =
				AppDelegate.getInstance().createContactsSynchronizeHelper().searchContacts(
				keyword);
		List<CallSessionNumberMatchAdapter.ItemPerson> items = new ArrayList<CallSessionNumberMatchAdapter.ItemPerson>(persons.size());
		for (IContactsHelper.NameNumberTypePair item : persons) {
			items.add(new CallSessionNumberMatchAdapter.ItemPerson(item));
		}
		showResults(null, items);
	}
	
	/**
	 * Applies the same filtering as search, but over all sessions; it runs after bulk deletes and
	 * when a search starts.
	 */
	void loadSessions(){
		List<ICallLogHelper.CallSession> callLogs = AppDelegate
				.getInstance().createCallLogHelper().getCallSessions();
		List<CallSessionAdapter.ItemCallSession> sessions = new ArrayList<CallSessionAdapter.ItemCallSession>(callLogs.size());
		for (ICallLogHelper.CallSession callLog : callLogs) {
			// sessions with this number are not listed
			if (callLog.getNumber().equals("10101010100"))
				continue;
			sessions.add(new CallSessionAdapter.ItemCallSession(callLog, false));
		}
		showResults(sessions, null);
	}
	
	@Override
	public List<CallSessionAdapter.ItemCallSession> getSelectedItems() {
		return sessionAdapter.getSelectedItems();
	}
	
	@Override
	protected void onSearchStarted() {
		super.onSearchStarted();
		loadSessions();
	}

}
