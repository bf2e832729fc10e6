package com.meldero.callrecorder.enterprice.http;

/**
 * Debug selects the debug page URL in getUrl; Release is the default.
 */
public enum EnterpRequest$Mode {
    Debug, Release
}
