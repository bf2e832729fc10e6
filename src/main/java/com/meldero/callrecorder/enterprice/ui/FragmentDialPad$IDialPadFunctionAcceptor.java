package com.meldero.callrecorder.enterprice.ui;

/**
 * Combines all four callbacks, so one object can be passed to every setter.
 */
public interface FragmentDialPad$IDialPadFunctionAcceptor extends FragmentDialPad$OnCallNumberClickedListener,
        FragmentDialPad$OnDeleteClickedListener, FragmentDialPad$OnDialPadHiddenListener,
        FragmentDialPad$OnTextAddedListener {
}
