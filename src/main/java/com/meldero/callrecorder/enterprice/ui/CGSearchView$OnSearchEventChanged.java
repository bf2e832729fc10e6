package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Callbacks from CGSearchView for text, open, close and clear events.
 */
public interface CGSearchView$OnSearchEventChanged{
	public void onSearchTextChanged(String text);
	public void onSearchOpened(View view);
	public void onSearchClosed();
	public void onSearchCleared();
}
