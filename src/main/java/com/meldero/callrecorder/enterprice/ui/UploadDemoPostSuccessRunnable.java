/*
 * Wraps the success-post callback of FragmentUploadDemo_ as a Runnable so the call can be queued.
 * The fragment is captured at construction and used only when run executes.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

/**
 * Calls callSuperOnVisitPostSuccess. Any RuntimeException is logged and swallowed, so it never escapes run().
 */
class UploadDemoPostSuccessRunnable implements Runnable
{
    final FragmentUploadDemo_ fragment;

    UploadDemoPostSuccessRunnable(final FragmentUploadDemo_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught here, so an Error still leaves run.
        try {
            fragment.callSuperOnVisitPostSuccess();
        } catch (final RuntimeException e) {
            Log.e("FragmentUploadDemo_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
