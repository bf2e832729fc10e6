/*
 * Ties a view's clicks to generateTestRecords on one FragmentUploadDemo_, which is fixed when the
 * listener is constructed.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class UploadDemoRecordsClickListener
        implements View.OnClickListener
{
    final FragmentUploadDemo_ fragment;

    UploadDemoRecordsClickListener(FragmentUploadDemo_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Any click on the attached view runs the fragment's test.
        fragment.generateTestRecords();
    }
}
