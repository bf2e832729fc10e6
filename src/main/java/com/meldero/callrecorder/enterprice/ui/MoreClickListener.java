package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Any click on the attached view opens the password editor.
 */
class MoreClickListener
        implements View.OnClickListener
{
    final FragmentMore_ fragment;

    MoreClickListener(FragmentMore_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.openPasswordEdit();
    }
}
