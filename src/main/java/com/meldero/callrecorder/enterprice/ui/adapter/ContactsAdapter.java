/*
 * Uses a raw-typed ArrayAdapter whose items must all be ItemPerson, because getView casts each
 * one. Items must arrive in section order for headings to appear once per section. Each row shows
 * the contact's name and number, a check box mirroring the item's flag, and a heading when a new
 * section starts.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.model.PhoneContact;

import java.util.List;

/**
 * Phone numbers of the system contacts with a check box each, under a letter heading per
 * section (A-Z, then #).
 */
public class ContactsAdapter extends ArrayAdapter {

	public ContactsAdapter(Context context, List objects) {
		super(context, R.layout.item_contact, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_contact, parent, false);
			holder = new ContactViewHolder(this, convertView);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		ItemPerson item = (ItemPerson) getItem(position);
		holder.nameView.setText(item.getContact().getName());
		holder.numberView.setText(item.getNumber());
		holder.checkBox.setChecked(item.isSelected());
		// A heading shows on row 0 and wherever the section differs from the row above. For
		// example, sections 0, 0, 1 get headings on rows 0 and 2 only, and an unsorted list
		// repeats headings.
		boolean newSection = position == 0 || ((ItemPerson) getItem(position - 1)).section != item.section;
		holder.sectionView.setVisibility(newSection ? View.VISIBLE : View.GONE);
		// Sections 0 to 25 become letters, for example 2 gives C, and 26 or more gives #.
		holder.sectionView.setText(item.section < 26 ? String.valueOf((char) ('A' + item.section)) : "#");
		return convertView;
	}

	public static class ItemPerson {
		private final PhoneContact contact;
		private boolean selected;
		/**
		 * The section is package-visible so getView can compare neighbouring rows directly.
		 */
		final int section;

		public ItemPerson(PhoneContact contact, boolean selected, int section) {
			this.contact = contact;
			this.selected = selected;
			this.section = section;
		}

		public PhoneContact getContact() {
			return contact;
		}

		public String getNumber() {
			return contact.getNumber();
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}
}
