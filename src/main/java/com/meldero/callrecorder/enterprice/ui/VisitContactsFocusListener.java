/*
 * When the attached field gains focus, builds a phone chooser dialog from the held contact data,
 * with one menu item for each entry's data1 value. A pick in that dialog goes to
 * VisitContactsItemClickListener, which writes the chosen text into the visit's phone field.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.view.View;

import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;
import com.meldero.callrecorder.enterprice.ui.adapter.ListViewDialogAdapter.ItemDialogMenu;

import java.util.ArrayList;
import java.util.List;

class VisitContactsFocusListener implements View.OnFocusChangeListener {
    final ActivityVisit visit;
    final List list;
    VisitContactsFocusListener(ActivityVisit v, List numbers) { visit = v; list = numbers; }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, so the dialog opens once for each gain of focus.
        if (hasFocus) {
            List newList = new ArrayList(list.size());
            for (ContactData cd : (List<ContactData>) list)
                newList.add(new ItemDialogMenu(cd.getData1()));
            CGListViewDialog dialog = new CGListViewDialog.Builder(visit.getSelf())
                .setOnItemClickListener(new VisitContactsItemClickListener(this))
                .setTitle(R.string.phones)
                .setItems(newList)
                .setCancelable(true)
                .create();
            dialog.show();
        }
    }
}
