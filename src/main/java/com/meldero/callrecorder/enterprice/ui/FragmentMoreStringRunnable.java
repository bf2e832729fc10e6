package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Passes both strings to showAccountInfo in the order they were given. A RuntimeException there is
 * logged and swallowed.
 */
class FragmentMoreStringRunnable
        implements Runnable
{
    final FragmentMore_ fragment;

    final String firstArg;
    final String secondArg;

    FragmentMoreStringRunnable(final FragmentMore_ fragment, final String firstArg,
            final String secondArg)
    {
        this.fragment = fragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run()
    {
        try
        {
            FragmentMore_.callSuperShowAccountInfo(fragment, firstArg, secondArg);
        } catch (final RuntimeException e)
        {
            Log.e("FragmentMore_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
