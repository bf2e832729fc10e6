/*
 * Delivers the captured list to FragmentVisitDraft_.callSuperShowVisits when run, so the list can
 * be handed over later through a Runnable; a RuntimeException from that call is logged under the
 * FragmentVisitDraft_ tag.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class VisitDraftListRunnable implements Runnable
{
    final FragmentVisitDraft_ fragment;

    final List list;

    VisitDraftListRunnable(final FragmentVisitDraft_ fragment, final List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            FragmentVisitDraft_.callSuperShowVisits(fragment, list);
        } catch (final RuntimeException e) {
            Log.e("FragmentVisitDraft_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
