package com.meldero.callrecorder.enterprice.ui;

/**
 * Fired when the dial pad's delete button is pressed.
 */
public interface FragmentDialPad$OnDeleteClickedListener {
    void onDeleteClicked();
}
