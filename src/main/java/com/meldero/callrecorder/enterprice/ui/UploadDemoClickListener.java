package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class UploadDemoClickListener
        implements View.OnClickListener
{
    final FragmentUploadDemo_ fragment;

    UploadDemoClickListener(FragmentUploadDemo_ fragment)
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
