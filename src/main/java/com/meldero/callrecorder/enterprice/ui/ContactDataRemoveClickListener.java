/*
 * Click listener for a row's remove button, which the editor sets only on editable rows; the
 * editor then detaches itself through its group.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ContactDataRemoveClickListener implements View.OnClickListener {
	final ContactDataEditor dataEditor;
	ContactDataRemoveClickListener(ContactDataEditor editor) {
		this.dataEditor = editor;
	}

	@Override
	public void onClick(View v) {
		// A click hands the editor's own current data to removeSelf.
		dataEditor.removeSelf(dataEditor.getData());
	}

}
