package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Plain holder for one visit. Every field except enabled starts at its Java default: 0, null or
 * false.
 */
public class IVisitHelper$Visit {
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
