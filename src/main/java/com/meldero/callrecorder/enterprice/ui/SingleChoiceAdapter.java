/*
 * Renders a list of AudioSource objects as single-choice rows. Each row's check mark is decided
 * from one selected id that is fixed at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.garrezo.lib.callrecorder.AudioSource;

import java.util.List;

/** The audio sources by name, the selected one checked; dark text on the dialog's light rows. */
public class SingleChoiceAdapter extends ArrayAdapter<AudioSource> {

	private final int selectedId;

	public SingleChoiceAdapter(Context context, ActivityParameterSettings host, List<AudioSource> sources, int selectedId) {
		super(context, android.R.layout.simple_list_item_single_choice, sources);
		this.selectedId = selectedId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView inflates or recycles a simple_list_item_single_choice row, whose root is a
		// CheckedTextView, so the cast holds.
		CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getName());
		view.setTextColor(Color.BLACK);
		// The check is an id comparison, so selectedId 1 checks only the source whose getId() is
		// 1, and an unmatched id leaves every row unchecked.
		view.setChecked(getItem(position).getId() == selectedId);
		return view;
	}
}
