/*
 * Matches uploading objects whose status is 1, the value MarkAsUploadedFilter sets, so any other
 * status, such as 0, fails the test.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.IUploadingObject;
import com.meldero.callrecorder.format.Predicate;

class UploadedStateFilter implements Predicate {

	final EntityUploader uploader;

	UploadedStateFilter(EntityUploader uploader) {
		this.uploader = uploader;
	}

	public boolean isUploaded(IUploadingObject e) {
		return 1 == e.getStatus();
	}

	@Override
	public boolean test(Object e) {
		return isUploaded((IUploadingObject) e);
	}

}
