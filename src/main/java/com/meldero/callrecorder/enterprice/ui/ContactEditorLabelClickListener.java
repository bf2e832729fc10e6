/*
 * Forwards a label click to the editor's own group through selectSubType, passing the editor
 * itself as the target.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * A tap on a data row's label asks its group for another sub-type.
 */
class ContactEditorLabelClickListener implements View.OnClickListener {
	final ContactDataEditor editor;

	ContactEditorLabelClickListener(ContactDataEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.getGroup().selectSubType(editor);
	}
}
