/*
 * Holds only the FragmentMore_ it forwards to; the clicked view is ignored and openPasswordEdit is
 * called with no arguments.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click on the attached view opens the password editor.
 */
class MorePasswordClickListener
        implements View.OnClickListener
{
    final FragmentMore_ fragment;

    MorePasswordClickListener(FragmentMore_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.openPasswordEdit();
    }
}
