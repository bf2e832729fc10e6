/*
 * Runs FragmentVisitFailure_.callSuperLoadVisits for the held fragment when run, catching any
 * RuntimeException and logging it under the FragmentVisitFailure_ tag rather than rethrowing it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class VisitFailureRunnable implements Runnable
{
    final FragmentVisitFailure_ fragment;

    VisitFailureRunnable(final FragmentVisitFailure_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            FragmentVisitFailure_.callSuperLoadVisits(fragment);
        } catch (final RuntimeException e) {
            Log.e("FragmentVisitFailure_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
