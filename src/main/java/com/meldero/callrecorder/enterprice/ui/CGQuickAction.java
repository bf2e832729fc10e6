package com.meldero.callrecorder.enterprice.ui;

/**
 * An empty class that CGQuickActionWithAdd, Edit and Record extend.
 */
public class CGQuickAction {}
