/*
 * Delivers the captured list to FragmentVisitFailure_.callSuperShowVisits when run, so the list
 * can be handed over later through a Runnable; a RuntimeException from that call is logged under
 * the FragmentVisitFailure_ tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class VisitFailureListRunnable implements Runnable
{
    final FragmentVisitFailure_ fragment;

    final List list;

    VisitFailureListRunnable(final FragmentVisitFailure_ fragment, final List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            FragmentVisitFailure_.callSuperShowVisits(fragment, list);
        } catch (final RuntimeException e) {
            Log.e("FragmentVisitFailure_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
