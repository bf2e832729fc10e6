/*
 * Captures a name and a company string at construction and, when run, passes them with the
 * fragment to FragmentMore_.callSuperShowAccountInfo; any RuntimeException from that call is
 * logged under the FragmentMore_ tag and swallowed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class FragmentMoreStringRunnable
        implements Runnable
{
    final FragmentMore_ fragment;

    final String name;
    final String company;

    FragmentMoreStringRunnable(final FragmentMore_ fragment, final String name,
            final String company)
    {
        this.fragment = fragment;
        this.name = name;
        this.company = company;
    }

    @Override
    public void run()
    {
        try
        {
            FragmentMore_.callSuperShowAccountInfo(fragment, name, company);
        } catch (final RuntimeException e)
        {
            Log.e("FragmentMore_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
