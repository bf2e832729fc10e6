package com.meldero.callrecorder.enterprice.ui.adapter;

/**
 * Declares no fields or methods of its own.
 */
public class MultiSelectionAdapter$ItemBase {
}
