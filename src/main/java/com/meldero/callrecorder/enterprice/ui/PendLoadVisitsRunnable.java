/*
 * Wraps FragmentVisitPend_'s static callSuperLoadVisits for one fragment as a Runnable, so the
 * parent's load body runs on whatever thread executes it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the fragment's callSuperLoadVisits; a RuntimeException from it is logged under the
 * FragmentVisitPend_ tag and dropped.
 */
final class PendLoadVisitsRunnable
    implements Runnable
{

    PendLoadVisitsRunnable(FragmentVisitPend_ pendFragment)
    {
        this.fragment = pendFragment;
    }

    public void run()
    {
        try
        {
            FragmentVisitPend_.callSuperLoadVisits(fragment);
            return;
        }
        catch(RuntimeException ex)
        {
            // Only RuntimeException is caught; an Error still leaves run.
            Log.e("FragmentVisitPend_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final FragmentVisitPend_ fragment;
}
