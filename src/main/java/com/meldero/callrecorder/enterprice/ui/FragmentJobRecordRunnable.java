/*
 * Calls loadJobRecords on the fragment when run; a RuntimeException thrown by it is caught and
 * logged under the FragmentJobRecord_ tag, so run does not rethrow it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

class FragmentJobRecordRunnable
        implements Runnable
{
    final FragmentJobRecord_ fragment;

    FragmentJobRecordRunnable(final FragmentJobRecord_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        try
        {
            fragment.loadJobRecords();
        } catch (final RuntimeException e)
        {
            Log.e("FragmentJobRecord_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
