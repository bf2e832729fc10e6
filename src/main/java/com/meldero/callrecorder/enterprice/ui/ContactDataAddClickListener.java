/*
 * On click, passes this editor's own ContactData object to its group's addEditor, so the new row
 * is built over that same object.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class ContactDataAddClickListener implements View.OnClickListener{
	final ContactDataEditor dataEditor;
	ContactDataAddClickListener(ContactDataEditor editor) {
		this.dataEditor = editor;
	}

	@Override
	public void onClick(View v) {
		// Registers the clicked editor with the group the editor reports.
		this.dataEditor.getGroup().addEditor(dataEditor.getData());
	}
	
}
