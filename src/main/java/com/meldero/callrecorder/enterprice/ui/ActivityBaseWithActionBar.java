/*
 * Adds action bar buttons whose visibility, menus and back handling come from overridable hooks.
 * refreshActionBar() applies the is...Visible() hooks once the buttons are ready. A menu shows
 * only when getMenuResId() returns a resource for its number, and item clicks go through the
 * listener given to showMenu(). Selection state lives in selectionToggle: refreshSelection() lets
 * the hooks accept or undo each flip, and onBackPressed() leaves selection before anything else.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.ToggleButton;

/**
 * A screen with an action bar: the home button and selection toggle (often one view), the more
 * button (opens search), the search button (overflow menu) and the menu button (popup menu). The
 * screen's `_` class binds the buttons to openSearch, showOverflowMenu, showPopupMenu and
 * refreshSelection. Turning the toggle on runs onSelectionStart() (enter selection), off runs
 * onSelectionEnd() (leave selection); each returns whether the change is taken.
 */
public class ActivityBaseWithActionBar extends ActivityBase {

	Button homeButton;
	Button moreButton;
	Button searchButton;
	Button menuButton;
	Button confirmButton;
	ToggleButton selectionToggle;

	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		refreshActionBar();
	}

	/** Shows each button as its is...Visible() hook says. */
	void refreshActionBar() {
		// When the home button and the toggle are one view, the toggle line runs second and wins:
		// the view shows whenever isHomeButtonVisible() is true, whatever isAddButtonVisible()
		// returns.
		setVisible(homeButton, isHomeButtonVisible() && isAddButtonVisible());
		setVisible(selectionToggle, isHomeButtonVisible());
		setVisible(moreButton, isMoreButtonVisible());
		// By default both menus return 0, so the search and menu buttons are hidden and only the
		// more button shows.
		setVisible(searchButton, isSearchButtonVisible());
		setVisible(menuButton, isMenuButtonVisible());
	}

	private static void setVisible(View view, boolean visible) {
		if (view != null) {
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/** index 0: home button and toggle, 1: more button, 2: search button. */
	public void setButtonVisible(int index, boolean visible) {
		// Any other index is ignored; the menu button has no index here.
		switch (index) {
		case 0:
			setVisible(homeButton, visible);
			setVisible(selectionToggle, visible);
			break;
		case 1:
			setVisible(moreButton, visible);
			break;
		case 2:
			setVisible(searchButton, visible);
			break;
		}
	}

	protected boolean isHomeButtonVisible() {
		return false;
	}

	protected boolean isMoreButtonVisible() {
		return true;
	}

	/** Where the home button is a view of its own (the shell's add button), it may stay hidden. */
	protected boolean isAddButtonVisible() {
		return true;
	}

	/** The search button opens the overflow menu (menu 2), so it shows only when there is one. */
	protected boolean isSearchButtonVisible() {
		return getMenuResId(2) != 0;
	}

	protected boolean isMenuButtonVisible() {
		return getMenuResId(1) != 0;
	}

	/** Selection is turned on; false refuses it. */
	protected boolean onSelectionStart() {
		return true;
	}

	/** Selection is turned off; false refuses it. */
	protected boolean onSelectionEnd() {
		return true;
	}

	/** The home button or selection toggle was clicked. */
	void refreshSelection() {
		if (selectionToggle == null) {
			return;
		}
		// The click has already flipped the toggle. If it was turned on, onSelectionStart()
		// returning false sets it back off. If it was turned off, onSelectionEnd() returning false
		// sets it back on, so selection stays.
		if (selectionToggle.isChecked()) {
			selectionToggle.setChecked(onSelectionStart());
		} else {
			selectionToggle.setChecked(!onSelectionEnd());
		}
	}

	/** Leaves selection. */
	void clearSelection() {
		if (selectionToggle != null && selectionToggle.isChecked()) {
			// Goes through refreshSelection(), so onSelectionEnd() can refuse and turn the toggle
			// back on.
			selectionToggle.setChecked(false);
			refreshSelection();
		}
	}

	/** Back leaves selection first; then onBackIntercepted() may take it. */
	@Override
	public void onBackPressed() {
		// While in selection, back only leaves it. A second press reaches onBackIntercepted(), and
		// if that returns false, the default back handling runs.
		if (selectionToggle != null && selectionToggle.isChecked()) {
			clearSelection();
			return;
		}
		if (!onBackIntercepted()) {
			super.onBackPressed();
		}
	}

	/** @return true when back was handled */
	protected boolean onBackIntercepted() {
		return handleBackPress();
	}

	protected boolean handleBackPress() {
		return false;
	}

	/** What ActivitySearch searches: 1 call sessions, 2 visits, 3 contacts. */
	protected int getSearchIdentity() {
		return 0;
	}

	/** The more button: opens the search screen for getSearchIdentity(). */
	void openSearch(View view) {
		// Started by class name; the extra carries getSearchIdentity(), which is 0 unless a screen
		// overrides it.
		Intent intent = new Intent().setClassName(this, "com.meldero.callrecorder.enterprice.ui.ActivitySearch");
		intent.putExtra("extra_content_identity", getSearchIdentity());
		startActivity(intent);
	}

	/** The search button: the second menu (getMenuResId(2)). */
	void showOverflowMenu(View view) {
		showMenu(view, 2, new ActionBarOverflowMenuListener(this));
	}

	/** The menu button: the first menu (getMenuResId(1)). */
	protected void showPopupMenu(View view) {
		showMenu(view, 1, new ActionBarPopupMenuListener(this));
	}

	private void showMenu(View anchor, int menuNo, final com.mcxiaoke.popupmenu.m listener) {
		int menuRes = getMenuResId(menuNo);
		// If there is no resource for this menu number, no popup appears at all.
		if (menuRes == 0) {
			return;
		}
		PopupMenu popup = new PopupMenu(this, anchor);
		popup.inflate(menuRes);
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The chosen item goes to the listener's a(), and its result tells the popup
				// whether the click was handled.
				return listener.a(item);
			}
		});
		popup.show();
	}

	/** The menu resource of menu 1 or 2, 0 for none. */
	protected int getMenuResId(int menuNo) {
		return 0;
	}

	/** An item of menu 1 or 2 was chosen; true when handled. */
	protected boolean handleActionItem(int menuNo, MenuItem item) {
		return false;
	}
}
