package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the fragment's callSuperLoadVisits; a RuntimeException from it is logged under the
 * FragmentVisitPend_ tag and dropped.
 */
final class PendRefreshRunnable
    implements Runnable
{

    PendRefreshRunnable(FragmentVisitPend_ fragmentvisitpend_)
    {
        this.fragment = fragmentvisitpend_;
    }

    public void run()
    {
        try
        {
            FragmentVisitPend_.callSuperLoadVisits(fragment);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            Log.e("FragmentVisitPend_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final FragmentVisitPend_ fragment;
}
