package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class UploadDemoActionClickListener
        implements View.OnClickListener
{
    final FragmentUploadDemo_ fragment;

    UploadDemoActionClickListener(FragmentUploadDemo_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Each click calls runAction. The clicked view itself is not inspected.
        fragment.postTestVisit();
    }
}
