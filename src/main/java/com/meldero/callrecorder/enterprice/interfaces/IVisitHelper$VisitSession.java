package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Holds a session id, its state and a timestamp. Until the setters run, the id is null and the
 * state and time are zero.
 */
public class IVisitHelper$VisitSession {
    private int sessionState;
    private long timestamp;
    private String sessionId;

    public long getTimestamp() {
        return timestamp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionState() {
        return sessionState;
    }

    public void setTimestamp(long time) {
        timestamp = time;
    }

    public void setSessionId(String id) {
        sessionId = id;
    }

    public void setSessionState(int state) {
        sessionState = state;
    }

}
