/*
 * Declares an empty public class with no fields or methods.
 */
package com.meldero.callrecorder.enterprice.ui.selector;

public class SingleContactPicker {

}
