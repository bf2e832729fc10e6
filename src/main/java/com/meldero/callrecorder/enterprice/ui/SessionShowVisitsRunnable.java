/*
 * Pairs the visit session fragment with a list of visits, so the static callSuperShowVisits can be
 * invoked later on whichever thread runs this task.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Hands the stored list to the fragment via callSuperShowVisits; the list is kept as given, not copied.
 */
final class SessionShowVisitsRunnable
    implements Runnable
{

    SessionShowVisitsRunnable(FragmentVisitSesssion_ sessionFragment, List list)
    {
        this.fragment = sessionFragment;
        this.visits = list;
    }

    public void run()
    {
        try
        {
            FragmentVisitSesssion_.callSuperShowVisits(fragment, visits);
            return;
        }
        catch(RuntimeException ex)
        {
            // Runtime failures are only logged, so the posting thread never sees them.
            Log.e("FragmentVisitSesssion_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final FragmentVisitSesssion_ fragment;
    /**
     * This is a raw List, and the fragment receives its contents as they are at run() time, not at
     * construction. A null is passed through.
     */
    final List visits;
}
