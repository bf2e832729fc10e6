/*
 * Switches the dial pad's call session list between search results and the normal list as the
 * typed number changes; only onTextChanged does anything.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class DialPadTextWatcher implements TextWatcher {
    final ActivityDiaPad pad;

    DialPadTextWatcher(ActivityDiaPad pad) {
        this.pad = pad;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = charSequence.toString();

        // Non-empty input detaches the activity as scroll listener, shows the list container and
        // searches by the typed text; emptying the input reattaches the activity as scroll
        // listener and reloads the full list.
        if (text.length() > 0) {
            pad.callSessionList.setOnScrollListener(null);
            pad.listContainer.setVisibility(View.VISIBLE);
            pad.callSessionList.search(null, text);
        } else {
            pad.callSessionList.setOnScrollListener(pad);
            pad.refreshList();
        }
    }
}
