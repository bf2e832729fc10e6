package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Carries a phone, an operator index, a contact and a date index to callSuperLoadVisits in order; a
 * RuntimeException there is logged and dropped.
 */
final class VisitListBindRunnable
    implements Runnable
{

    VisitListBindRunnable(VisitListView_ visitList, String phone, int operatorIndex, String contact,
            int dateIndex)
    {
        this.listView = visitList;
        this.phone = phone;
        this.operatorIndex = operatorIndex;
        this.contact = contact;
        this.dateIndex = dateIndex;
    }

    public void run()
    {
        try
        {
            VisitListView_.callSuperLoadVisits(listView, phone, operatorIndex, contact, dateIndex);
            return;
        }
        catch(RuntimeException ex)
        {
            Log.e("VisitListView_", "A runtime exception was thrown while executing code in a runnable", ex);
        }
    }

    final VisitListView_ listView;
    final String phone;
    final int operatorIndex;
    final String contact;
    final int dateIndex;
}
