/*
 * Declares an ArrayAdapter subclass whose getView only delegates to the base class, plus an empty
 * nested ItemBase type.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class MultiSelectionAdapter extends ArrayAdapter {

	protected MultiSelectionAdapter() {
		super(null, 0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return super.getView(position, convertView, parent);
	}

    public static class ItemBase {
    }
}
