/*
 * Set on the select-all button by MutiSelectPanel_.bindViews_; onItemToggle then reads that
 * button's checked state.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

/**
 * Routes a click to the panel's onItemToggle, passing the clicked view.
 */
final class MultiSelectToggleClickListener
    implements android.view.View.OnClickListener
{

    MultiSelectToggleClickListener(MutiSelectPanel_ selectPanel)
    {
        this.panel = selectPanel;
    }

    public void onClick(View view)
    {
        panel.onItemToggle(view);
    }

    final MutiSelectPanel_ panel;
}
