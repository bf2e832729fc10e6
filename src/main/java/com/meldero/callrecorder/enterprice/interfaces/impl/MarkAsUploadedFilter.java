/*
 * Marks each object it is applied to as uploaded and always returns true.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IUploadingObject;
import com.meldero.callrecorder.util.Filter;

class MarkAsUploadedFilter implements Filter {

	final EntityUploader uploader;

	MarkAsUploadedFilter(EntityUploader uploader) {
		this.uploader = uploader;
	}

	/**
	 * Status 1 is the value UploadedStateFilter tests for.
	 */
	public boolean markUploaded(IUploadingObject e) {
		e.setStatus(1);
		return true;
	}

	@Override
	public boolean apply(Object e) {
		return markUploaded((IUploadingObject) e);
	}

}
