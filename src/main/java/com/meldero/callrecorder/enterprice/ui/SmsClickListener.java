package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click on the attached view toggles selection of every session at once.
 */
class SmsClickListener
        implements android.view.View.OnClickListener
{
    final FragmentSMS_ fragment;

    SmsClickListener(FragmentSMS_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.toggleSelectAll();
    }
}
