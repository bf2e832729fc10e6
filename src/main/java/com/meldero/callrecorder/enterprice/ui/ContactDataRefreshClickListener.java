/*
 * Click listener that asks the data editor to remove itself, passing the editor's current data to
 * removeSelf.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ContactDataRefreshClickListener implements View.OnClickListener {
	final ContactDataEditor dataEditor;
	ContactDataRefreshClickListener(ContactDataEditor editor) {
		this.dataEditor = editor;
	}

	@Override
	public void onClick(View v) {
		dataEditor.removeSelf(dataEditor.getData());
	}

}
