/*
 * Runs FragmentVisitDraft_.callSuperLoadVisits for the held fragment when run, catching any
 * RuntimeException and logging it under the FragmentVisitDraft_ tag rather than rethrowing it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class VisitDraftRunnable implements Runnable
{
    final FragmentVisitDraft_ fragment;

    VisitDraftRunnable(final FragmentVisitDraft_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            FragmentVisitDraft_.callSuperLoadVisits(fragment);
        } catch (final RuntimeException e) {
            Log.e("FragmentVisitDraft_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
