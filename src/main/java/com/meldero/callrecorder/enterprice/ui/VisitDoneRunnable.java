/*
 * Runs FragmentVisitDone_.callSuperLoadVisits for the held fragment when run, catching any
 * RuntimeException and logging it under the FragmentVisitDone_ tag instead of rethrowing it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class VisitDoneRunnable implements Runnable
{
    final FragmentVisitDone_ fragment;

    VisitDoneRunnable(final FragmentVisitDone_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            FragmentVisitDone_.callSuperLoadVisits(fragment);
        } catch (final RuntimeException e) {
            Log.e("FragmentVisitDone_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
