/*
 * Looks up the name, number, check box and section views of one contact row. The constructor
 * stores the holder as the row's tag, so a recycled row can give its holder back through getTag.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

class ContactViewHolder {

    final ContactsAdapter adapter;
    TextView nameView;
    TextView numberView;
    CheckBox checkBox;
    TextView sectionView;

    public ContactViewHolder(ContactsAdapter adapter, View view) {
        super();
        this.adapter = adapter;
        view.setTag(this);
        nameView = (TextView) view
                .findViewById(R.id.tv_name);
        numberView = (TextView) view
                .findViewById(R.id.tv_number);
        checkBox = (CheckBox) view
                .findViewById(R.id.ckb_selection);
        sectionView = (TextView) view
                .findViewById(R.id.alpha_text);

    }
}
