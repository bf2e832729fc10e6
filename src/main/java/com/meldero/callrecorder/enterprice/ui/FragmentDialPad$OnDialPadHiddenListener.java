package com.meldero.callrecorder.enterprice.ui;

/**
 * Fired after dismiss only, never after show.
 */
public interface FragmentDialPad$OnDialPadHiddenListener {
    void onDialPadHidden();
}
