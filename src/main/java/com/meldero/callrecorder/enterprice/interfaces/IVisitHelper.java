package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Visit storage contract. The query methods page with offset and limit, and bind and unbind link
 * visit ids to a contact id.
 */
public interface IVisitHelper extends IEntityHelper {

    boolean bindVisits(long cgContactId, long... visitId);

    List queryVisitsByNumber(String key);

    List queryVisitsByFilter(String key, String firstChar, int offset, int limit);

    public List queryVisitsByRange(int offset, int limit);

    boolean saveVisits(List items);

    int getVisitCount();

    boolean unbindVisits(long cgContactId, long... visitId);

    boolean bindVisitArray(long id, Long[] ids);

    /**
     * Plain holder for one visit. Every field except enabled starts at its Java default: 0, null or
     * false.
     */
    public static class Visit {
        private int status;
        private String phoneNumber;
        /**
         * New visits start enabled, so a visit only becomes disabled through setEnabled(false).
         */
        private boolean enabled = true;
        private String name;
        private String remark;
        private String contactName;
        private long callId;
        private String filePath;
        private long startTime;

        public void setStartTime(long time) {
            startTime = time;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getContactName() {
            return contactName;
        }

        public String getFilePath() {
            return filePath;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public long getCallId() {
            return callId;
        }

        public int getStatus() {
            return status;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setCallId(long callId) {
            this.callId = callId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }


    }

    /**
     * Pairs one visit with its position, a total count and a state. The setters do not check that
     * position lies within total.
     */
    public static class VisitBundle {
        private int position;
        private IVisitHelper.Visit visit;
        private int total;
        private int state;

        public int getTotal() {
            return total;
        }

        public IVisitHelper.Visit getVisit() {
            return visit;
        }

        public int getPosition() {
            return position;
        }

        public int getState() {
            return state;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setVisit(IVisitHelper.Visit visit) {
            this.visit = visit;
        }

    }

    /**
     * Holds a session id, its state and a timestamp. Until the setters run, the id is null and the
     * state and time are zero.
     */
    public static class VisitSession {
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
}
