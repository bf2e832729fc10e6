/*
 * Exposes the items one upload sent and how many there were.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * What an upload sent.
 */
public interface IUploadResult {

	List getItems();

	int getCount();
}
