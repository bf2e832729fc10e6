package com.meldero.callrecorder.enterprice.ui;

/**
 * A subclass of CGQuickAction that adds no members.
 */
public class CGQuickActionWithEdit extends CGQuickAction {}
