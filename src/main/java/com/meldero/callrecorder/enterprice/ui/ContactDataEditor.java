/*
 * One row that edits a single ContactData. The constructor inflates the row layout into itself,
 * shows data3 as the label and data1 as the value, and wires the remove and label clicks only when
 * the group is editable. Removal goes through the group, and a sub-type choice returns through
 * onTitleChanged.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;

/**
 * One data row: its label (sub-type), the value and a remove button.
 */
public class ContactDataEditor extends LinearLayout implements IContactDataTitleCallback {

	private final IContactDataGroup group;
	private final IContactsHelper.ContactData data;
	private final TextView labelView;
	private final EditText editText;

	public ContactDataEditor(IContactDataGroup host, IContactsHelper.ContactData data, int index) {
		// The host must also be a View, since its context is taken by a cast; any other group
		// throws ClassCastException.
		super(((View) host).getContext());
		this.group = host;
		this.data = data;
		inflate(getContext(), R.layout.contact_data_editor, this);
		labelView = (TextView) findViewById(R.id.contact_data_label);
		editText = (EditText) findViewById(R.id.contact_data_value);
		labelView.setText(data.getData3());
		editText.setText(data.getData1());
		// Every row inflates the same layout, and views that share an id would share saved
		// instance state, so the value field's id is cleared.
		editText.setId(View.NO_ID);
		Button removeButton = (Button) findViewById(R.id.contact_data_remove);
		if (host.isEditable()) {
			removeButton.setOnClickListener(new ContactDataRemoveClickListener(this));
			labelView.setOnClickListener(new ContactEditorLabelClickListener(this));
		} else {
			editText.setEnabled(false);
			removeButton.setVisibility(GONE);
		}
	}

	public EditText getEditText() {
		return editText;
	}

	/** The row's data with the value as typed. */
	public IContactsHelper.ContactData getData() {
		// data1 still holds the loaded value here; the typed text comes from getValue and is
		// written into data1 only by the group's collectActions.
		return data;
	}

	public String getValue() {
		// Trimmed, so a value of only spaces counts as empty when the group collects its actions.
		return editText.getText().toString().trim();
	}

	public void setValue(String value) {
		editText.setText(value);
	}

	public void removeSelf(IContactsHelper.ContactData data) {
		group.removeEditor(this);
	}

	public IContactDataGroup getGroup() {
		return group;
	}

	@Override
	public void onTitleChanged(String key, String title) {
		// The chosen key goes into data2 and the title into data3, the same field the constructor
		// shows as the label.
		data.setData2(key);
		data.setData3(title);
		labelView.setText(title);
	}
}
