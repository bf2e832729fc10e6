/*
 * Forwards a tap on a list-dialog row to the builder's itemClickListener, with the row index and
 * that row's label.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.ui.adapter.ListViewDialogAdapter.ItemDialogMenu;

class ListDialogItemClickListener implements AdapterView.OnItemClickListener
{
	final CGListViewDialog.Builder builder;
	final CGListViewDialog dialog;

	ListDialogItemClickListener(CGListViewDialog.Builder builder, CGListViewDialog dialog)
	{
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Without a listener the tap still closes the dialog.
		if (builder.itemClickListener != null)
		{
			// Rows come from parent's adapter and must be ItemDialogMenu, or the cast throws.
			final ItemDialogMenu item = (ItemDialogMenu) parent.getItemAtPosition(position);
			builder.itemClickListener.onItemClick(dialog, position, item.getLabel());
		}
		dialog.dismiss();
	}
}
