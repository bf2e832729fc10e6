/*
 * Opens the tapped visit session: the item at that position is fetched from the list's own adapter
 * and cast to VisitSession, so that adapter must hold only VisitSession items.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

class VisitDoneItemClickListener implements AdapterView.OnItemClickListener
{
    final FragmentVisitDone_ fragment;

    VisitDoneItemClickListener(FragmentVisitDone_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.openSession((IVisitHelper.VisitSession) parent
                .getAdapter().getItem(position));
    }
}
