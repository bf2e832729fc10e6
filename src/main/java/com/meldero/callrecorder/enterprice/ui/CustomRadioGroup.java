/*
 * Maps the checked button to an int mode through string tags. setInitialMode checks the matching
 * button, getRecordMode parses the checked tag back, and applyContactChange saves the mode unless
 * nothing changed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

/**
 * The client group of a contact: each RadioButton's tag is a group id (intention 3, deal 1,
 * undeal 2). No choice reads as mode 4.
 */
public class CustomRadioGroup extends RadioGroup {

	private int initialMode;

	public CustomRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInitialMode(int mode) {
		initialMode = mode;
		for (int i = 0; i < getChildCount(); i++) {
			// Tags are compared as strings: a button tagged "3" matches mode 3, but a tag that is
			// not a String never matches.
			if (String.valueOf(mode).equals(getChildAt(i).getTag())) {
				check(getChildAt(i).getId());
			}
		}
	}

	public int getRecordMode() {
		int checked = getCheckedRadioButtonId();
		// A checked button with a missing or non-numeric tag makes this line throw.
		return checked == View.NO_ID ? 4 : Integer.parseInt((String) findViewById(checked).getTag());
	}

	/** The group change to save, or null when a kept contact keeps its group. */
	public IContactsHelper.ContactChangedAction applyContactChange(IContactsHelper helper, long contactId, boolean isNew) {
		int mode = getRecordMode();
		// Example: with initialMode 1 and mode 1, an existing contact returns null, while a new
		// contact still calls setContactType.
		if (!isNew && mode == initialMode) {
			return null;
		}
		return helper.setContactType(contactId, mode);
	}
}
