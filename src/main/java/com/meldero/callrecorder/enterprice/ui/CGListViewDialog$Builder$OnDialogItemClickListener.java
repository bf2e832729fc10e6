package com.meldero.callrecorder.enterprice.ui;

/**
 * Receives the dialog, the clicked row position and that row's menu text.
 */
public interface CGListViewDialog$Builder$OnDialogItemClickListener {
	void onItemClick(CGListViewDialog dialog,
			int position, String menu);
}
