package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class SmsOtherClickListener
        implements android.view.View.OnClickListener
{
    final FragmentSMS_ fragment;

    SmsOtherClickListener(FragmentSMS_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Any click on the attached view goes to confirmDelete, and the view itself is not
        // inspected.
        fragment.confirmDelete();
    }
}
