package com.meldero.callrecorder.enterprice.http;

/**
 * The enterprise server's page URL, which requests extend with "?cmd=...". It is a setting:
 * setServerUrl, or else the system property "enterprise.server.url". Unset, requests fail.
 */
public class HttpServerConfig {

    public static final String SERVER_URL_PROPERTY = "enterprise.server.url";

    private static String serverUrl;

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getMobilePageUrl(boolean debug) {
        return serverUrl != null ? serverUrl : System.getProperty(SERVER_URL_PROPERTY);
    }
}
