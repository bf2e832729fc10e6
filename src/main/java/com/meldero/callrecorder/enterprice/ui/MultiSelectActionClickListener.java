/*
 * Set on the action button by MutiSelectPanel_.bindViews_, so a tap there reaches the panel's
 * listener through onActionClick.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes a click to the panel's onActionClick with the clicked view.
 */
final class MultiSelectActionClickListener
    implements android.view.View.OnClickListener
{

    MultiSelectActionClickListener(MutiSelectPanel_ selectPanel)
    {
        this.panel = selectPanel;
    }

    public void onClick(View view)
    {
        panel.onActionClick(view);
    }

    final MutiSelectPanel_ panel;
}
