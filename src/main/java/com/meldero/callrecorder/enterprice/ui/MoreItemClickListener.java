/*
 * Forwards the position of a tapped menu row to the fragment's handleMenuItem, so what each
 * position does is decided there, not by the view or row id.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

class MoreItemClickListener
        implements AdapterView.OnItemClickListener
{
    final FragmentMore_ fragment;

    MoreItemClickListener(FragmentMore_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        fragment.handleMenuItem(position);
    }
}
