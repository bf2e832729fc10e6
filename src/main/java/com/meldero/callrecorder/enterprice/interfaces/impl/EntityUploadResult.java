/*
 * Holds the outcome of an upload: the items that succeeded and a count, each set separately and
 * with no other logic.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IUploadResult;

import java.util.List;

public class EntityUploadResult implements IUploadResult {
	
	private int count;
	private List items;
	
	public List getItems() {
		return items;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public int getCount() {
		return count;
	}
}
