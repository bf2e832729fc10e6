package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

/**
 * Hands the list to the view's callSuperSetVisits; a RuntimeException is logged under the VisitListView_
 * tag and dropped.
 */
final class VisitListUpdateRunnable
    implements Runnable
{

    VisitListUpdateRunnable(VisitListView_ visitList, List list)
    {
        this.listView = visitList;
        this.items = list;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperSetVisits(listView, items);
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final VisitListView_ listView;
    final List items;
}
