/*
 * Runs FragmentSMS_.callSuperLoadSessions for the held fragment when run; a RuntimeException from
 * it is caught and logged under the FragmentSMS_ tag rather than propagated to the caller.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class FragmentSmsRunnable
        implements Runnable
{
    final FragmentSMS_ fragment;

    FragmentSmsRunnable(final FragmentSMS_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        try
        {
            FragmentSMS_.callSuperLoadSessions(fragment);
        } catch (final RuntimeException e)
        {
            Log.e("FragmentSMS_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
