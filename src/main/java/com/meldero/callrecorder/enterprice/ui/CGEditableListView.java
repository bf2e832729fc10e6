/*
 * A list view that takes its edit mode from an EditModeAdapter. enterEditMode and exitEditMode set
 * the adapter's flag, and isInEditMode reads it back. While the flag is on, performItemClick
 * toggles the tapped row instead of doing a normal click. The remaining helpers are for
 * subclasses: they load strings, show long toasts, and show or hide progress on the host activity,
 * which must be an ActivitySearch or an ActivityBase.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.meldero.callrecorder.enterprice.ui.adapter.EditModeAdapter;

import java.util.List;
import com.meldero.callrecorder.enterprise2.R;

public class CGEditableListView extends CGListViewAutoEmpty {


	public CGEditableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CGEditableListView(Context context) {
		super(context);
	}

	
	/**
	 * Casts whatever adapter is set, so enterEditMode and exitEditMode need an EditModeAdapter to
	 * be set first.
	 */
	public EditModeAdapter getEditModeAdapter() {
		return (EditModeAdapter)super.getAdapter();
	}
	
	
	protected String getStringResource(int resId) {
		return getContext().getString(resId);
	}
	
	protected String getFormattedString(int resId, Object... formatArgs) {
		return getContext().getString(resId, formatArgs);
	}
	
	protected void showToast(String text) {
		Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
	}

	
	/**
	 * Empty hook with no behaviour in this class.
	 */
	public void onEditModeChanged(boolean inEditMode) {
	}
	
	
	protected void exitEditMode() {
		EditModeAdapter adapter = getEditModeAdapter();
		adapter.setEditMode(false);
	}
	
	/**
	 * This base version returns null.
	 */
	public List getSelectedItems() {
		return null;
	}
	
	
	protected void showToastResource(int resId) {
		String text = getStringResource(resId);
		showToast(text);
	}
	
	public void enterEditMode() {
		EditModeAdapter adapter = getEditModeAdapter();
		adapter.setEditMode(true);
	}

	/**
	 * Any context that is not an ActivitySearch is cast to ActivityBase, so the view must live in
	 * one of those two activity types.
	 */
	protected void dismissHostProgress() {
		if(getContext() instanceof ActivitySearch){
			ActivitySearch activity = (ActivitySearch )getContext();
			activity.dismissProgress();
		}else{
			ActivityBase activity = (ActivityBase )getContext();
			activity.dismissProgress();
		}
	}
	
	protected void showHostProgress() {
		if(getContext() instanceof ActivitySearch){
			ActivitySearch activity = (ActivitySearch )getContext();
			activity.showLoading();
		}else{
			ActivityBase activity = (ActivityBase )getContext();
			activity.showProgress(R.string.search_loading);
		}
	}

	/**
	 * Returns the adapter's edit flag. It returns false when no adapter is set, or when the cast
	 * fails and the exception is only printed.
	 */
	@Override
	public boolean isInEditMode() {
		boolean isInEditMode = false;
		try {
			EditModeAdapter adapter = (EditModeAdapter) getAdapter();
			if (adapter != null) {
				isInEditMode = adapter.isEditMode();
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return isInEditMode;
	}

	/**
	 * In edit mode the row's selection is toggled and false is returned without calling super, so
	 * no item-click listener runs. A failed cast falls through to the normal click.
	 */
	@Override
	public boolean performItemClick(View v, int position, long id) {
		try {
			EditModeAdapter adapter = (EditModeAdapter) getAdapter();
			if (adapter.isEditMode()) {
				adapter.toggleItem(position);
				return false;
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.performItemClick(v, position, id);
	}
}
