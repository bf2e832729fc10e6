/*
 * Connects the multi-select panel to the record management activity. Select-all changes pass the
 * checked flag to selectAllItems, and the panel action opens the delete dialog.
 */
package com.meldero.callrecorder.enterprice.ui;

final class RecordManagementActionListener implements MutiSelectPanel.OnActionListener
{
	final ActicityRecordManagement management;

	RecordManagementActionListener(final ActicityRecordManagement activity)
	{
		management = activity;
	}

	@Override
	public void onSelectAllChanged(boolean checked)
	{
		management.selectAllItems(checked);
	}

	@Override
	public void onAction()
	{
		management.showDeleteDialog();
	}

}
