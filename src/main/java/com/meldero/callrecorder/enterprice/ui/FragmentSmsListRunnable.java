/*
 * Passes the captured list and fragment to FragmentSMS_.callSuperShowSessions when run, so the
 * list can be delivered later through a Runnable; a RuntimeException from that call is logged
 * under the FragmentSMS_ tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class FragmentSmsListRunnable
        implements Runnable
{
    final FragmentSMS_ fragment;

    final List list;

    FragmentSmsListRunnable(final FragmentSMS_ fragment, final List list)
    {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run()
    {
        try
        {
            FragmentSMS_.callSuperShowSessions(fragment, list);
        } catch (final RuntimeException e)
        {
            Log.e("FragmentSMS_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
