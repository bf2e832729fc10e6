/*
 * Runs loadGroupCounts on the given fragment as a Runnable, logging any RuntimeException under the
 * FragmentContactsV2_ tag instead of rethrowing it to the caller.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class FragmentContactsRunnable
        implements Runnable {
    final FragmentContactsV2_ fragment;

    FragmentContactsRunnable(final FragmentContactsV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.loadGroupCounts();
        } catch (final RuntimeException e) {
            Log.e("FragmentContactsV2_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
