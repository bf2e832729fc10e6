/*
 * Callback that receives a chosen sub-type as a key and a title.
 */
package com.meldero.callrecorder.enterprice.ui;

/**
 * Receives the sub-type chosen for a data row.
 */
public interface IContactDataTitleCallback {
	void onTitleChanged(String key, String title);
}
