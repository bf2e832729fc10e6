package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The constructor sets itself as the view's tag. getTag on a recycled view then returns this
 * holder with no separate setTag.
 */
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
                .findViewById(2131624141);
        numberView = (TextView) view
                .findViewById(2131624032);
        checkBox = (CheckBox) view
                .findViewById(2131624148);
        sectionView = (TextView) view
                .findViewById(2131624147);

    }
}
