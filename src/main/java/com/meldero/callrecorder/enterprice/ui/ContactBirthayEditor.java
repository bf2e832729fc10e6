/*
 * Birthday field for a contact: the text box is locked, and the value comes only from a date
 * picker. The picker opens by itself when the editor is attached with no stored value, and again
 * on click. A chosen date is stored as yyyy-MM-dd through setValue.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;

import java.util.Calendar;

public class ContactBirthayEditor extends ContactDataEditor implements
		DatePickerDialog.OnDateSetListener, View.OnClickListener {

	public ContactBirthayEditor(IContactDataGroup host, IContactsHelper.ContactData data,
			int index) {
		super(host, data, index);
		
		getEditText().setEnabled(false);
		getEditText().setFocusable(false);
		getEditText().setFocusableInTouchMode(false);
	}

	private void showDatePicker() {
		DatePickerDialog dialog = new DatePickerDialog(getContext(),
				AlertDialog.THEME_HOLO_LIGHT,
				this, 1980, 0, 1);
		dialog.setOnCancelListener(new ContactBirthdayCancelListener(this));
		dialog.show();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(getData().getData1() == null){
			showDatePicker();
		}
	}

	@Override
	public void onClick(View v) {
		showDatePicker();
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		// monthOfYear is zero-based, as Calendar expects, so 1990, 4, 9 becomes "1990-05-09".
		cal.set(year, monthOfYear, dayOfMonth);
		setValue(DateFormat.format("yyyy-MM-dd", cal).toString());
		getEditText().setEnabled(false);
	}
}
