/*
 * Multi-select panel listener for the sessions fragment: a select-all toggle goes straight to the
 * session list, and the action button asks for confirmation before deleting the selected sessions.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.R;

import java.util.List;

class CallSessionsActionListener implements MutiSelectPanel.OnActionListener {
	final FragmentCallSessions fragment;

	CallSessionsActionListener(FragmentCallSessions fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectAllChanged(boolean selectAll) {
		fragment.sessionList.onEditModeChanged(selectAll);
	}

	@Override
	public void onAction() {
		List list = fragment.sessionList.getSelectedItems();
		// An empty selection only shows a prompt and opens no dialog.
		if(list.isEmpty()){
			fragment.showMessage(R.string.prompt_session_no_selected);
		}
		else{
			// The positive button gets the list captured here, and the cancel button is given no
			// listener.
			CGCustomDialog dlg = new CGCustomDialog.Builder(fragment.getActivity())
				.setMessage(R.string.prompt_session_delete_confirm)
				.setPositiveButton(R.string.action_delete, new CallSessionsDeleteConfirmListener(this, list))
				.setNegativeButton(R.string.action_cancel, null)
				.create();
			dlg.show();
		}
	}

}
