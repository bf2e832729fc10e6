package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes a click to the panel's onCancelClick with the clicked view.
 */
final class MultiSelectCancelClickListener
    implements android.view.View.OnClickListener
{

    MultiSelectCancelClickListener(MutiSelectPanel_ selectPanel)
    {
        this.panel = selectPanel;
    }

    public void onClick(View view)
    {
        panel.onCancelClick(view);
    }

    final MutiSelectPanel_ panel;
}
