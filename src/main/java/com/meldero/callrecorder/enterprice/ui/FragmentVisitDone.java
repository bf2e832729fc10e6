/*
 * Lists visit sessions with result 1 and draft flag 0.
 */
package com.meldero.callrecorder.enterprice.ui;

public class FragmentVisitDone extends FragmentVisitSesssion
{
	@Override
	protected int getVisitResult()
	{
		return 1;
	}

	@Override
	protected int getDraftFlag()
	{
		return 0;
	}
}
