/*
 * Drives the call sessions list and its multi-select panel. setup wires the panel's action
 * listener, listens for call log created and removed broadcasts, and starts the first load. Edit
 * mode is entered from the action bar toggle. It is left by the toggle, by the action bar back, or
 * by the back key.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The call sessions list: one row per number. A tap opens the number's recordings; the action bar
 * toggle or a long press deletes sessions; the dial pad button opens the dial pad.
 */
public class FragmentCallSessions extends FragmentWithActionBar {
	CallSessionListView sessionList;

	MutiSelectPanel selectPanel;

	private BroadcastReceiver receiver = new CallSessionsReceiver(this);

	@Override
	void setup() {
		super.setup();
		selectPanel.setOnActionListener(new CallSessionsActionListener(this));
		IntentFilter filter = new IntentFilter("com.meldero.action.CALL_LOG_CREATED");
		filter.addAction("com.meldero.action.CALL_LOG_REMOVED");
		// Registered in setup and unregistered in onDestroyView, so setup must run exactly once
		// per created view to keep the pair balanced.
		getActivity().registerReceiver(receiver, filter);
		sessionList.loadSessions();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(receiver);
	}

	void showMessage(int resId) {
		showToast(resId);
	}

	void openDiaPad() {
		startActivity(new Intent(getActivity(), ActivityDiaPad_.class));
	}

	/**
	 * Leaves edit mode: the rows lose their checkboxes and the panel hides.
	 */
	void onActionBarBack() {
		// Does nothing outside edit mode, which lets onSelectionEnd call it unconditionally.
		if (sessionList.isInEditMode()) {
			sessionList.exitEditMode();
			selectPanel.setPanelVisible(false);
		}
	}

	@Override
	public int getSearchIdentity() {
		// Search identity 1: call sessions.
		return 1;
	}

	/** The selection toggle shows: select sessions and delete them. */
	@Override
	public boolean isToggleEnabled() {
		return true;
	}

	/** Calls have nothing to add. */
	@Override
	protected boolean isAddButtonVisible() {
		return false;
	}

	@Override
	public boolean onSelectionStart() {
		sessionList.enterEditMode();
		selectPanel.setPanelVisible(true);
		return true;
	}

	@Override
	public boolean onSelectionEnd() {
		onActionBarBack();
		return true;
	}

	@Override
	public boolean onBackPressed() {
		// Consumes back only while in edit mode; otherwise false lets the host handle the key.
		if (sessionList.isInEditMode()) {
			onActionBarBack();
			return true;
		}
		return false;
	}
}
