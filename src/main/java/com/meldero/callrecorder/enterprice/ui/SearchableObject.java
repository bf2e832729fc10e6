/*
 * Contract for items that the search list can hand back through SearchItemClickListener.
 */
package com.meldero.callrecorder.enterprice.ui;

/**
 * A search result row; getSearchText is what ActivitySearch returns as "result".
 */
public interface SearchableObject {
	String getSearchText();
}
