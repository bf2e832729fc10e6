/*
 * Opens the tapped visit session by fetching the item at that position from the list's adapter and
 * casting it to VisitSession; any other item type there would fail the cast.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

class VisitDraftItemClickListener implements AdapterView.OnItemClickListener
{
    final FragmentVisitDraft_ fragment;

    VisitDraftItemClickListener(FragmentVisitDraft_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.openSession((IVisitHelper.VisitSession) parent.getAdapter().getItem(position));
    }
}
