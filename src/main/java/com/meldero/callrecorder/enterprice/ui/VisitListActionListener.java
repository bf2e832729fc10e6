/*
 * Handles the multi-select panel of the visit list: the select-all toggle marks or clears every
 * row, and the action button asks for confirmation before the selected visits are deleted.
 */
package com.meldero.callrecorder.enterprice.ui;

import com.meldero.callrecorder.enterprice.R;

class VisitListActionListener implements MutiSelectPanel.OnActionListener
{
    final FragmentVisitList fragment;

    VisitListActionListener(FragmentVisitList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectAllChanged(boolean isSelectAll) {
        this.fragment.listView.setAllSelected(isSelectAll);
    }

    @Override
    public void onAction() {
        // With nothing selected only a toast appears and no dialog opens; otherwise OK runs the
        // delete listener and cancel just dismisses the dialog.
        if (this.fragment.listView.getSelectedItems().size() == 0)
        {
            this.fragment.showToast(R.string.msg_no_selection);
            return;
        }
        CGCustomDialog.Builder builder = new CGCustomDialog.Builder(this.fragment.getActivity());
        builder.setTitle(R.string.dlg_delete_record);
        builder.setMessage(R.string.dlg_confirm_delete_records);
        builder.setPositiveButton(android.R.string.ok, new ConfirmDeleteListener(this));
        builder.setNegativeButton(android.R.string.cancel, new DismissDialogListener(this));
        builder.create().show();
    }
}
