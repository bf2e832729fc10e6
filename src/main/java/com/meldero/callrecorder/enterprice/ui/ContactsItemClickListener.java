/*
 * Toggles the selected flag of the tapped contact row and copies the new value onto that row's
 * checkbox.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.ui.adapter.ContactsAdapter;

final class ContactsItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivityContacts activity;

	ContactsItemClickListener(ActivityContacts activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The adapter's item at position must be an ItemPerson, or the cast throws
		// ClassCastException.
		ContactsAdapter.ItemPerson selectedPerson = (ContactsAdapter.ItemPerson) parent.getItemAtPosition(position);
		selectedPerson.setSelected(!selectedPerson.isSelected());

		// The checkbox is set from the flag that was just toggled, so the row view matches the
		// model. For example, an unselected person becomes selected and shows as checked.
		CompoundButton cb = view.findViewById(R.id.ckb_selection);
		cb.setChecked(selectedPerson.isSelected());
	}
}
