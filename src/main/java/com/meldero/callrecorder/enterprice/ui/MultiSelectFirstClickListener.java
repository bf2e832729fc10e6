package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes a click to the panel's onItemToggle, passing the clicked view.
 */
final class MultiSelectFirstClickListener
    implements android.view.View.OnClickListener
{

    MultiSelectFirstClickListener(MutiSelectPanel_ selectPanel)
    {
        this.panel = selectPanel;
    }

    public void onClick(View view)
    {
        panel.onItemToggle(view);
    }

    final MutiSelectPanel_ panel;
}
