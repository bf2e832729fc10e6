/*
 * Predicate that accepts a call-log entry whose number is 1 to 20 characters long; test casts its
 * argument to CallLog.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.format.Predicate;

class CallNumberValidator implements Predicate{

	final CallLogHelper helper;
	
	CallNumberValidator(CallLogHelper helper) {
		this.helper = helper;
	}
	
	public boolean isValidNumber(ICallLogHelper.CallLog log) {
		// For example, "" is rejected, "10086" is accepted and a 21-character number is rejected.
		return log.getNumber().length()>0 && log.getNumber().length()<=20;
	}
	
	@Override
	public boolean test(Object obj) {
		return isValidNumber((ICallLogHelper.CallLog)obj);
	}
}
