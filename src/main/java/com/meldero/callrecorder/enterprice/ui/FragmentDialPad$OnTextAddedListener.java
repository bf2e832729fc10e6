package com.meldero.callrecorder.enterprice.ui;

/**
 * Callback that receives the added text as a String.
 */
public interface FragmentDialPad$OnTextAddedListener {
    void onTextAdded(String text);
}
