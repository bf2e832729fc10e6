/*
 * Replaces the search screen with an inline search bar, and turns closing or clearing it into
 * onSearchTextChanged(null), which subclasses override to filter.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * An action bar screen with a search bar: the more button opens searchContainer with searchView,
 * whose events come back through OnSearchEventChanged.
 */
public class ActivityBaseWithActionBarWithSearch extends ActivityBaseWithActionBar implements CGSearchView.OnSearchEventChanged {

	CGSearchView searchView;
	RelativeLayout searchContainer;

	/** A search bar that the layout shows from the start takes typing at once. */
	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		// searchView must be in the layout, since it is used without a null check.
		searchView.setListener(this);
	}

	/** Shows the search bar in place of a search screen. */
	@Override
	void openSearch(View view) {
		searchView.setListener(this);
		searchContainer.setVisibility(View.VISIBLE);
		searchView.show();
	}

	/**
	 * Does nothing here; null means the search has ended, and any other value is the current
	 * query.
	 */
	@Override
	public void onSearchTextChanged(String text) {
	}

	@Override
	public void onSearchOpened(View view) {
	}

	/** Hides the search bar and ends the search (null text). */
	@Override
	public void onSearchClosed() {
		searchContainer.setVisibility(View.GONE);
		onSearchTextChanged(null);
	}

	/** Emptied text ends the search (null text). */
	@Override
	public void onSearchCleared() {
		onSearchTextChanged(null);
	}
}
