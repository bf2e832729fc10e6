/*
 * Session list fixed to visit result 2 and draft flag 0.
 */
package com.meldero.callrecorder.enterprice.ui;

public class FragmentVisitFailure extends FragmentVisitSesssion {
	@Override
	protected int getVisitResult() {
		return 2;
	}

	@Override
	protected int getDraftFlag() {
		return 0;
	}
}
