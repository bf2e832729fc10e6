/*
 * Wraps the failed-post callback of FragmentUploadDemo_ as a Runnable so the call can be queued.
 * The fragment is captured at construction, and nothing happens until run is invoked.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperOnVisitPostFailed. A RuntimeException is logged under the FragmentUploadDemo_ tag rather
 * than rethrown.
 */
class UploadDemoPostFailedRunnable implements Runnable
{
    final FragmentUploadDemo_ fragment;

    UploadDemoPostFailedRunnable(final FragmentUploadDemo_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught here, so an Error still propagates out of run.
        try {
            fragment.callSuperOnVisitPostFailed();
        } catch (final RuntimeException e) {
            Log.e("FragmentUploadDemo_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
