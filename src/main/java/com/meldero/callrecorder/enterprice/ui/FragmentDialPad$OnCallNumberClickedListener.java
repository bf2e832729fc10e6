package com.meldero.callrecorder.enterprice.ui;

/**
 * Fired when the call button, button_add, is pressed.
 */
public interface FragmentDialPad$OnCallNumberClickedListener {
    void onCallNumberClicked();
}
