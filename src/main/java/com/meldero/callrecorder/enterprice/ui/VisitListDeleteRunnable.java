/*
 * Turns a deletion on VisitListView_ into a Runnable. The view and a raw List are captured at
 * construction and passed to the static callSuperDeleteVisits when run executes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Hands the list to the view's callSuperDeleteVisits; the list is kept as given, and any RuntimeException is
 * only logged.
 */
final class VisitListDeleteRunnable
    implements Runnable
{

    VisitListDeleteRunnable(VisitListView_ visitList, List list)
    {
        this.listView = visitList;
        this.items = list;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperDeleteVisits(listView, items);
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final VisitListView_ listView;
    /**
     * This is a raw List, so element types are not checked here, and callSuperDeleteVisits
     * receives whatever was captured.
     */
    final List items;
}
