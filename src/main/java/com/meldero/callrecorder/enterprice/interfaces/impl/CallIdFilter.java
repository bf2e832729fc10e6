/*
 * Predicate that accepts a call-log entry only when its id appears in the given list; test casts
 * any argument to CallLog.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.format.Predicate;

import java.util.List;

class CallIdFilter implements Predicate{

	final CallUploader cu;
	final List ids;
	
	CallIdFilter(CallUploader cu, List ids){
		this.cu = cu;
		this.ids = ids;
	}

	public boolean isInIds(ICallLogHelper.CallLog log) {
		// contains uses equals, so the list must hold the same boxed type that getId returns; a
		// Long never equals an Integer.
		return ids.contains(log.getId());
	}

	@Override
	public boolean test(Object object) {
		return isInIds((ICallLogHelper.CallLog)object);
	}
}
