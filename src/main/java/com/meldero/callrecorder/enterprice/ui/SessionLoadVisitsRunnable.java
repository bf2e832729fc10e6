/*
 * Deferred task that passes the captured fragment to the static callSuperLoadVisits, so the visit
 * load runs on the thread that executes this task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls the fragment's callSuperLoadVisits; any RuntimeException is logged under the FragmentVisitSesssion_
 * tag and not rethrown.
 */
final class SessionLoadVisitsRunnable
    implements Runnable
{

    SessionLoadVisitsRunnable(FragmentVisitSesssion_ sessionFragment)
    {
        this.fragment = sessionFragment;
    }

    public void run()
    {
        try
        {
            FragmentVisitSesssion_.callSuperLoadVisits(fragment);
            // Returns after success; the catch below runs only if callSuperLoadVisits throws a
            // RuntimeException.
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("FragmentVisitSesssion_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final FragmentVisitSesssion_ fragment;
}
