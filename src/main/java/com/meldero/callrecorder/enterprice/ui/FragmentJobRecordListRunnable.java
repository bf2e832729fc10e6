/*
 * Hands a list of records to the fragment's showRecords from within a Runnable; the list is
 * captured at construction, and a RuntimeException from showRecords is logged under the
 * FragmentJobRecord_ tag, not rethrown.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.util.Log;

import java.util.List;

class FragmentJobRecordListRunnable
        implements Runnable
{
    final FragmentJobRecord_ fragment;

    final List records;

    FragmentJobRecordListRunnable(final FragmentJobRecord_ fragment, final List records)
    {
        this.fragment = fragment;
        this.records = records;
    }

    @Override
    public void run()
    {
        try
        {
            fragment.showRecords(records);
        } catch (final RuntimeException e)
        {
            Log.e("FragmentJobRecord_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }

}
