/*
 * Wraps a call to updateCounts with the given contact list so it can be run as a Runnable; a
 * RuntimeException it throws is logged under the FragmentContactsV2_ tag rather than propagated.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class FragmentContactsListRunnable
        implements Runnable {
    final FragmentContactsV2_ fragment;

    final List contacts;

    FragmentContactsListRunnable(final FragmentContactsV2_ fragment, final List contacts) {
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        try {
            fragment.updateCounts(contacts);
        } catch (final RuntimeException e) {
            Log.e("FragmentContactsV2_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
