package com.meldero.callrecorder.enterprice.ui;

import android.widget.TextView;

/**
 * index is 0, 1 or 2; newtab is the tab just styled selected.
 */
public interface CGTabHost$OnTabChangedListener {
	public void onTabChanged(int index, TextView newtab);
}
