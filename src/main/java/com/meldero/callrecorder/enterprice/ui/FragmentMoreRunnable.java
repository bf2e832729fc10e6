/*
 * Runs FragmentMore_.callSuperFillAccountInfo for the held fragment when run, catching any
 * RuntimeException and logging it under the FragmentMore_ tag instead of rethrowing it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class FragmentMoreRunnable
        implements Runnable
{
    final FragmentMore_ fragment;

    FragmentMoreRunnable(final FragmentMore_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        try
        {
            FragmentMore_.callSuperFillAccountInfo(fragment);
        } catch (final RuntimeException e)
        {
            Log.e("FragmentMore_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
