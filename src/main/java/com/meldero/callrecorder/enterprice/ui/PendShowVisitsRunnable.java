/*
 * Pairs one FragmentVisitPend_ with a visits list fixed at construction and, when run, passes both
 * to the static callSuperShowVisits bridge.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Hands the stored list to the fragment via callSuperShowVisits; the list is kept as given, not copied.
 */
final class PendShowVisitsRunnable
    implements Runnable
{

    PendShowVisitsRunnable(FragmentVisitPend_ pendFragment, List list)
    {
        this.fragment = pendFragment;
        // Because only the reference is kept, callSuperShowVisits sees any changes made to the
        // list before run.
        this.visits = list;
    }

    public void run()
    {
        try
        {
            FragmentVisitPend_.callSuperShowVisits(fragment, visits);
            return;
        }
        catch(RuntimeException ex)
        {
            // Runtime failures are only logged, so the posting thread never sees them.
            Log.e("FragmentVisitPend_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final FragmentVisitPend_ fragment;
    final List visits;
}
