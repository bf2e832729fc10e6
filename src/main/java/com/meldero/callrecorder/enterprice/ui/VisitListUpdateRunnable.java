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

    VisitListUpdateRunnable(VisitListView_ visitlistview_, List list)
    {
        this.listView = visitlistview_;
        this.items = list;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperSetVisits(listView, items);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final VisitListView_ listView;
    final List items;
}
