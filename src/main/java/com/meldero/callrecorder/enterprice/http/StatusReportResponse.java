/*
 * Carries the result code set by StatusReportRequest.parseStatusReport; it stays 0 unless set.
 */
package com.meldero.callrecorder.enterprice.http;

public class StatusReportResponse extends JSONResponse {
	private int result;

	public void setResult(int result) {
		this.result = result;
	}

	@Override
	public int getResultCode() {
		return result;
	}
}
