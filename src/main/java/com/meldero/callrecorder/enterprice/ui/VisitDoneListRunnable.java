/*
 * Delivers the captured visit list to FragmentVisitDone_.callSuperShowVisits when run, letting the
 * list be handed over as a Runnable; any RuntimeException from that call is logged under the
 * FragmentVisitDone_ tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class VisitDoneListRunnable implements Runnable
{
    final FragmentVisitDone_ fragment;

    final List visits;

    VisitDoneListRunnable(final FragmentVisitDone_ fragment, final List visits) {
        this.fragment = fragment;
        this.visits = visits;
    }

    @Override
    public void run() {
        try {
            FragmentVisitDone_.callSuperShowVisits(fragment, visits);
        } catch (final RuntimeException e) {
            Log.e("FragmentVisitDone_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
