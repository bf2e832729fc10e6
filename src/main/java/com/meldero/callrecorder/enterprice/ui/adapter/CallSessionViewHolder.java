/*
 * Holds the views of one call-session row and fills them from an item. The constructor looks the
 * views up once and sends check box changes to the adapter. bind sets texts, colors and the type
 * icon, tags the button and check box, shows one or the other by the adapter's edit mode, and last
 * passes the name view to the adapter's name loader.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

class CallSessionViewHolder {

    final CallSessionAdapter adapter;
    TextView nameView;
    TextView countView;
    TextView timeView;
    TextView numberView;
    ImageView iconView;
    Button actionButton;
    CheckBox checkBox;

    public CallSessionViewHolder(CallSessionAdapter adapter, View view) {

        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.tv_name);
        countView = (TextView) view.findViewById(R.id.tv_count);
        timeView = (TextView) view.findViewById(R.id.tv_when);
        numberView = (TextView) view.findViewById(R.id.tv_number);
        iconView = (ImageView) view.findViewById(R.id.tv_type);
        actionButton = (Button) view
                .findViewById(R.id.btn_call);
        checkBox = (CheckBox) view.findViewById(R.id.chk);
        // The adapter receives every check change and finds the item through the tag that bind
        // sets.
        checkBox.setOnCheckedChangeListener(adapter);
    }

    public void bind(CallSessionAdapter.ItemCallSession item) {

        String name = item.getCallSession().getName();

        // A non-empty name longer than 15 characters keeps its first 15 and gains "...", so a
        // 20-character name shows as 18 characters; an empty name falls back to the full number.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 15) {
                name = name.substring(0, 15) + "...";
            }

            nameView.setText(name);
        } else {
            nameView.setText(item.getCallSession().getNumber());
        }

        // The number gets the same 15-character cut, but a null or empty number is set as it is.
        String number = item.getCallSession().getNumber();
        if (!TextUtils.isEmpty(number)) {
            if (number.length() > 15) {
                number = number.substring(0, 15) + "...";
            }
        }

        numberView.setText(number);
        countView.setText(adapter.getContext().getString(R.string.session_count,
                item.getCallSession().getCount()));
        timeView.setText(item.getDisplayTime());
        // Colors are reset to the adapter's colors on every bind, so a recycled row that showed a
        // type 3 session does not stay red.
        numberView.setTextColor(adapter.normalColor);
        timeView.setTextColor(adapter.normalColor);
        countView.setTextColor(adapter.normalColor);
        nameView.setTextColor(adapter.nameColor);

        switch (item.getCallSession().getType()) {

            case 1: {
                iconView.setBackgroundResource(2130837724);
                break;
            }
            case 2: {
                iconView.setBackgroundResource(2130837768);
                break;
            }

            case 3: {
                iconView.setBackgroundResource(2130837754);
                int color = Color.RED;
                numberView.setTextColor(color);
                timeView.setTextColor(color);
                nameView.setTextColor(color);
                countView.setTextColor(color);
                break;
            }

        }

        actionButton.setOnClickListener(adapter);
        actionButton.setTag(item);

        // The tag is set before setChecked, so a listener call fired by setChecked on a recycled
        // box reaches the current item.
        checkBox.setTag(item);
        checkBox.setChecked(item.isSelected());

        if (adapter.inEditMode) {
            actionButton.setVisibility(View.INVISIBLE);
            checkBox.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.INVISIBLE);
        }

        adapter.nameLoader.loadName(item, nameView);
    }
}
