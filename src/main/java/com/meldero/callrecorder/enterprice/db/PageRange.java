package com.meldero.callrecorder.enterprice.db;

/**
 * One page of rows: the offset is page * pageSize.
 */
public class PageRange {

	private final int page;
	private final int pageSize;

	public PageRange(int page, int pageSize) {
		this.page = page;
		this.pageSize = pageSize;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}
}
