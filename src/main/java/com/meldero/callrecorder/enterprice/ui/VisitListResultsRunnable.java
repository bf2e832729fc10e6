/*
 * Defers a result display on VisitListView_. The view, a count and a raw List are captured at
 * construction and passed unchanged to the static callSuperShowResults when run executes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Passes a count and a list to the view's callSuperShowResults; the list is stored by reference, not
 * copied.
 */
final class VisitListResultsRunnable
    implements Runnable
{

    VisitListResultsRunnable(VisitListView_ visitList, int count, List list)
    {
        this.listView = visitList;
        // The count is stored apart from the list and is not derived from items.size(), so the two
        // values can differ.
        this.count = count;
        this.items = list;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperShowResults(listView, count, items);
            return;
        }
        catch(RuntimeException ex)
        {
            // Failures are logged, not rethrown.
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final VisitListView_ listView;
    final int count;
    final List items;
}
