/*
 * Ties a view's clicks to the delete confirmation of one FragmentSMS_, which is set once through
 * the constructor.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

class SmsDeleteClickListener
        implements android.view.View.OnClickListener
{
    final FragmentSMS_ fragment;

    SmsDeleteClickListener(FragmentSMS_ fragment)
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
