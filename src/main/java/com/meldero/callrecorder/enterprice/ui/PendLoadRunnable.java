package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Hands the stored list to the fragment via callSuperShowVisits; the list is kept as given, not copied.
 */
final class PendLoadRunnable
    implements Runnable
{

    PendLoadRunnable(FragmentVisitPend_ fragmentvisitpend_, List list)
    {
        this.fragment = fragmentvisitpend_;
        this.items = list;
    }

    public void run()
    {
        try
        {
            FragmentVisitPend_.callSuperShowVisits(fragment, items);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime failures are only logged, so the posting thread never sees them.
            Log.e("FragmentVisitPend_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final FragmentVisitPend_ fragment;
    final List items;
}
