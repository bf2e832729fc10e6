/*
 * Session list fixed to visit result 3 and draft flag 0 for getVisits.
 */
package com.meldero.callrecorder.enterprice.ui;

public class FragmentVisitPend extends FragmentVisitSesssion
{
	@Override
	protected int getVisitResult()
	{
		return 3;
	}

	@Override
	protected int getDraftFlag()
	{
		return 0;
	}

}
