package com.meldero.callrecorder.enterprice.http;

/**
 * Logs in again when the server answers 20001 (session expired).
 */
public interface IReloginHandler {

    /**
     * @return the new session id, or null when the login failed
     */
    String getCredentials();
}
