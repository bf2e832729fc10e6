/*
 * On a tap in the pending list, takes the session at the tapped position from the list's adapter
 * and asks the fragment to open it.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

final class PendItemClickListener implements AdapterView.OnItemClickListener
{
    final FragmentVisitPend_ fragment;

    PendItemClickListener(FragmentVisitPend_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter must hold VisitSession objects, or this cast throws.
        IVisitHelper.VisitSession item = (IVisitHelper.VisitSession) adapterView.getAdapter().getItem(position);
        fragment.openSession(item);
    }
}
