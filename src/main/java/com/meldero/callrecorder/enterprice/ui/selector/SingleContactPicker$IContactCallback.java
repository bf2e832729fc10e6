package com.meldero.callrecorder.enterprice.ui.selector;

/**
 * Declares no methods.
 */
public interface SingleContactPicker$IContactCallback
{

}
