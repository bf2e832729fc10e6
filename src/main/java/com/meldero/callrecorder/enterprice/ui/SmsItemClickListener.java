/*
 * Passes the tapped row's position to the fragment's onSessionClicked; the view and row id are
 * ignored, so the position alone identifies the session.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

class SmsItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
{
    final FragmentSMS_ fragment;

    SmsItemClickListener(FragmentSMS_ fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id)
    {
        fragment.onSessionClicked(position);
    }
}
