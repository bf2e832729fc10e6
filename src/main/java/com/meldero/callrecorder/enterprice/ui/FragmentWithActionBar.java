/*
 * Default action bar hooks for fragments shown in the shell, where every visibility answer is a
 * chain of overridable methods that defaults to hidden or off. onSelectionStart, onSelectionEnd
 * and showPopupMenu forward to onToggleOn, onToggleOff and onActionButtonClicked, so a subclass
 * may override either layer.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * A fragment shown in ActivityFragmentShell, which asks it how to set up its action bar and hands
 * it the clicks: onSelectionStart() when the selection toggle turns on (enter edit mode), onSelectionEnd()
 * when it turns off (leave edit mode), showPopupMenu(v) for the add/action button, and
 * handleActivityResult for results.
 */
public class FragmentWithActionBar extends FragmentBase {

	/** What the shell's search button searches: 1 call sessions, 2 visits, 3 contacts; 0 none. */
	public int getSearchIdentity() {
		return 0;
	}

	/** The add/action button and the selection toggle. */
	protected boolean isHomeButtonVisible() {
		// Resolves through isToggleShown, isToggleHidden and isToggleEnabled, so it is false by
		// default. Overriding isToggleEnabled to true, as FragmentCallSessions does, turns it on.
		return isToggleShown();
	}

	/** The add button shows with the selection toggle unless this says no. */
	protected boolean isAddButtonVisible() {
		return true;
	}

	protected boolean isMenuButtonVisible() {
		// False by default; it becomes true only when hasActionButton is overridden.
		return isActionButtonShown();
	}

	protected boolean isSearchButtonVisible() {
		return false;
	}

	/** The search button. */
	public boolean hasSearch() {
		// True for any nonzero identity, so a subclass turns search on just by overriding
		// getSearchIdentity.
		return getSearchIdentity() != 0;
	}

	/** Edit mode is turned on; false refuses it. */
	protected boolean onSelectionStart() {
		// A subclass that overrides onSelectionStart itself bypasses onToggleOn, so only one of
		// the two needs overriding.
		return onToggleOn();
	}

	/** Edit mode is turned off; false refuses it. */
	protected boolean onSelectionEnd() {
		return onToggleOff();
	}

	/** The add/action button was clicked. */
	protected void showPopupMenu(View anchor) {
		onActionButtonClicked(anchor);
	}

	/** @return true when the result was for this fragment */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Shows the action bar again as the is...Visible() hooks now say. */
	void refreshActionBar() {
		// The instanceof test also fails when getActivity() returns null, so a detached fragment
		// does nothing here.
		if (getActivity() instanceof ActivityBaseWithActionBar) {
			((ActivityBaseWithActionBar) getActivity()).refreshActionBar();
		}
	}

	public Context getHostContext() {
		return getActivity();
	}

	public String getFormattedString(int resId, Object... args) {
		return getString(resId, args);
	}

	/** The selection (edit) toggle is shown. */
	public boolean isToggleShown() {
		return !isToggleHidden();
	}

	/** The add/action button is shown. */
	public boolean isActionButtonShown() {
		return hasActionButton();
	}

	/**
	 * The hooks the job and call screens override: hasActionButton for isActionButtonShown,
	 * isToggleHidden for !isToggleShown, isToggleEnabled when the toggle's action may run.
	 */
	public boolean hasActionButton() {
		return false;
	}

	public boolean isToggleHidden() {
		// Hidden means not enabled, so isToggleShown equals isToggleEnabled unless isToggleHidden
		// is overridden.
		return !isToggleEnabled();
	}

	public boolean isToggleEnabled() {
		return false;
	}

	/** onSelectionStart under the name the fragments use. */
	protected boolean onToggleOn() {
		return true;
	}

	/** onSelectionEnd under the name the fragments use. */
	protected boolean onToggleOff() {
		return true;
	}

	/** showPopupMenu under the name the fragments use. */
	protected void onActionButtonClicked(View anchor) {
	}

	/** Called by the `_` class last, when the fragment's views are ready. */
	protected void onShow() {
	}

	/** A screen that returns a pick as its result. */
	public boolean isPickerMode() {
		return false;
	}
}
