/*
 * Cancel listener for the birthday editor's dialog; onCancel has an empty body, so cancelling
 * triggers no editor action.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;

class  ContactBirthdayCancelListener implements DialogInterface.OnCancelListener {
	final ContactBirthayEditor editor;
	ContactBirthdayCancelListener(ContactBirthayEditor editor){
		this.editor = editor;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
	}

}
