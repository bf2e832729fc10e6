/*
 * Declares the message store and its two row objects. Messages are grouped by thread id.
 * getSessions folds each thread into one SMSSession built from its newest message, getSmsIdByPhone
 * finds a thread from an address, getSmsListBySession lists that thread, and deleteSessions
 * removes whole threads. SMSEntity is one stored message, and SMSSession is the per-thread
 * summary.
 */
package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Messages kept in tbl_sms, grouped into sessions by thread id.
 */
public interface ISMSHelper extends IEntityHelper {

    /** One session per thread, newest first. */
    List getSessions();

    /** The thread id of the messages with this address, or 0 when there are none. */
    long getSmsIdByPhone(String phone);

    /** The messages of one thread, oldest first. */
    List getSmsListBySession(long threadId);

    /**
     * Sets the upload state of the message with this id, which is the status field of SMSEntity,
     * not sendFlag.
     */
    int updateSmsStatus(long id, int status);

    /** Deletes every message of the given thread ids; returns the number of messages deleted. */
    int deleteSessions(List threadIds);

    /**
     * One message. sendFlag is the
     * dispatch state (64 sending, 128 failed) and status the upload state; type 1 is received,
     * 2 sent.
     */
    public static class SMSEntity {
        /**
         * Message row id; SMSSession.messageId holds one of these for the thread's newest message.
         */
        private long id;
        /**
         * Ties the message to its session; SMSSession.sessionId holds the same value for the
         * thread.
         */
        private long threadId;
        private String phone;
        private String content;
        /**
         * A long in whatever unit the store holds. When this is the thread's newest message, the
         * same value becomes the session's lastTime.
         */
        private long time;
        private int readFlag;
        /**
         * sendFlag and status are independent, so a message can carry a dispatch state and a
         * separate upload state. Values other than 64 and 128 are not named here.
         */
        private int sendFlag;
        /**
         * Only 1 and 2 are named; any other value is passed through unchanged.
         */
        private int type;
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getThreadId() {
            return threadId;
        }

        public void setThreadId(long threadId) {
            this.threadId = threadId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public int getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(int sendFlag) {
            this.sendFlag = sendFlag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One thread: sessionId is the thread id, title the address, messageId, body, lastTime,
     * sessionType, sendStatus and readFlag those of its newest message, smsCount the number of
     * messages.
     */
    public static class SMSSession {
        /**
         * Id of the newest message, an SMSEntity id, not the thread id held in sessionId.
         */
        private long messageId;
        private long sessionId;
        /**
         * Counts every message in the thread, so a thread with one message has smsCount 1.
         */
        private int smsCount;
        private int sendStatus;
        /**
         * Taken from the newest message's type, so a thread whose last message was sent reads 2
         * even if earlier ones were received.
         */
        private int sessionType;
        private long lastTime;
        private String title;
        private String body;
        /**
         * Only the newest message's read flag, so older unread messages do not show here.
         */
        private int readFlag;

        public long getMessageId() {
            return messageId;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }

        public long getSessionId() {
            return sessionId;
        }

        public void setSessionId(long sessionId) {
            this.sessionId = sessionId;
        }

        public int getSmsCount() {
            return smsCount;
        }

        public void setSmsCount(int smsCount) {
            this.smsCount = smsCount;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        public int getSessionType() {
            return sessionType;
        }

        public void setSessionType(int sessionType) {
            this.sessionType = sessionType;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }
    }
}
