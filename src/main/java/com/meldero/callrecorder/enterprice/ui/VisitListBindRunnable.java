package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Carries two text-and-number pairs to the view's callSuperLoadVisits in the order given; a
 * RuntimeException there is logged and dropped.
 */
final class VisitListBindRunnable
    implements Runnable
{

    VisitListBindRunnable(VisitListView_ visitlistview_, String s, int i, String s1,
            int j)
    {
        this.listView = visitlistview_;
        this.firstText = s;
        this.firstNumber = i;
        this.secondText = s1;
        this.secondNumber = j;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperLoadVisits(listView, firstText, firstNumber, secondText, secondNumber);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", runtimeexception);
        }
        return;
    }

    final VisitListView_ listView;
    final String firstText;
    final int firstNumber;
    final String secondText;
    final int secondNumber;
}
