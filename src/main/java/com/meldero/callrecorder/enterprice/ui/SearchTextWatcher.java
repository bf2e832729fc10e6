/*
 * Turns edits in the search field into callbacks on the view's listener. Empty text triggers
 * onSearchCleared; any other text triggers onSearchTextChanged with the full string.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher
{
	final CGSearchView view;

	SearchTextWatcher(CGSearchView view)
	{
		this.view = view;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		if (view.listener != null)
		{
			// Deleting the last character leaves length 0, so clearing is reported instead of an
			// empty search string.
			if (s.length() == 0)
			{
				view.listener.onSearchCleared();
			}
			else
			{
				view.listener.onSearchTextChanged(s.toString());
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
}
