package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes an int position and a list to the view's callSuperShowResults; the list is stored by reference, not
 * copied.
 */
final class VisitListRefreshRunnable
    implements Runnable
{

    VisitListRefreshRunnable(VisitListView_ visitlistview_, int i, List list)
    {
        this.listView = visitlistview_;
        this.position = i;
        this.items = list;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperShowResults(listView, position, items);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            // Failures are logged, not rethrown.
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final VisitListView_ listView;
    final int position;
    final List items;
}
