/*
 * Same path as the pending list: the tapped position picks the VisitSession from the list's
 * adapter, and the session fragment opens it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

final class SessionItemClickListener implements AdapterView.OnItemClickListener
{
    final FragmentVisitSesssion_ fragment;

    SessionItemClickListener(FragmentVisitSesssion_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A non-VisitSession item at this position makes the cast throw.
        IVisitHelper.VisitSession item = (IVisitHelper.VisitSession) adapterView.getAdapter().getItem(position);
        fragment.openSession(item);
    }
}
