/*
 * Copies the tapped phone entry's text into the visit's phone field, reaching the visit through
 * the focus listener that created it.
 */
package com.meldero.callrecorder.enterprice.ui;

class VisitContactsItemClickListener implements CGListViewDialog.Builder.OnDialogItemClickListener {
    final VisitContactsFocusListener parent;
    VisitContactsItemClickListener(VisitContactsFocusListener p) { parent = p; }
    @Override
    public void onItemClick(CGListViewDialog dialog, int position, String text) {
        parent.visit.phoneEdit.setText(text);
    }
}
