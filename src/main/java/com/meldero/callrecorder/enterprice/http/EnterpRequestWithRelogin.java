/*
 * Wraps a request so that result 20001 triggers one relogin. execute runs the request, and on that
 * code asks the handler for credentials. It stores them as the new session id and runs the request
 * once more.
 */
package com.meldero.callrecorder.enterprice.http;

public class EnterpRequestWithRelogin {

    private EnterpRequest request;
    private IReloginHandler reloginHandler;


    public EnterpRequestWithRelogin(EnterpRequest request, IReloginHandler reloginHandler) {
        this.request = request;
        this.reloginHandler = reloginHandler;
    }

    private JSONResponse executeWithRelogin(boolean relogged) {

        // This cast requires parseResponse to return a JSONResponse or a subclass.
        JSONResponse reply = (JSONResponse) request.execute();
        if (reply == null) {
            return reply;
        }
        long resultCode = reply.getResultCode();

        // on result 20001 fetch a new session and retry once
        if (resultCode == 20001 && relogged == false) {
            String sessionId= getSessionWithRetry(3, 1);
            if(sessionId!=null) {
                request.setSessionId(sessionId);
                return executeWithRelogin(true);
            }
        }
        return reply;
    }

    private String getSessionWithRetry(int maxRetry, int tryTime) {
        return fetchSession(maxRetry, tryTime, -1);
    }

    private String fetchSession(int maxTry, int tryTime, int errorMessage) {
        // With maxTry 3 and a start of 1, getCredentials is tried at tryTime 1 and 2, and the
        // method gives up at 3, so it makes at most two calls.
        if (tryTime == maxTry) {
            return null;
        } else {
            String credentials = reloginHandler.getCredentials();
            if (credentials == null) {
                return  fetchSession(maxTry, tryTime + 1, errorMessage);
            } else {
                return credentials;
            }
        }
    }


    public JSONResponse execute() {
        return executeWithRelogin(false);
    }
}
