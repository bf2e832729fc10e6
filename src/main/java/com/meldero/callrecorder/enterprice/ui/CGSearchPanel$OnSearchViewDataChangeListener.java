package com.meldero.callrecorder.enterprice.ui;

import android.widget.ListView;

/**
 * Gets the list to fill for each search term, and dismissal.
 */
public interface CGSearchPanel$OnSearchViewDataChangeListener{
	public void onDataChanged(ListView listView, String searchTerm);
	public void onDismiss();
}
