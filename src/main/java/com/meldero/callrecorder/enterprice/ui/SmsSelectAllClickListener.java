/*
 * Ties a select-all control to FragmentSMS_.toggleSelectAll and holds the fragment in a final
 * field set at construction.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click on the attached view toggles selection of every session at once.
 */
class SmsSelectAllClickListener
        implements android.view.View.OnClickListener
{
    final FragmentSMS_ fragment;

    SmsSelectAllClickListener(FragmentSMS_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.toggleSelectAll();
    }
}
