/*
 * Opens the visit behind a tapped dialog row, reading it from the captured items list at the
 * tapped position, so that list must follow the dialog's row order.
 */
package com.meldero.callrecorder.enterprice.ui;

import java.util.List;

class VisitListDialogItemClickListener implements CGListViewDialog.Builder.OnDialogItemClickListener
{
    final FragmentVisitList fragment;

    final List items;

    VisitListDialogItemClickListener(FragmentVisitList fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(CGListViewDialog dialog, int position, String text) {
        this.fragment.openVisit(((VisitMenuItem) this.items.get(position)).getVisit());
    }
}
