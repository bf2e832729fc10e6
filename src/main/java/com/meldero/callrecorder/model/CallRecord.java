/*
 * Holds one recording's file path, start and end times and record key, plus a number given at
 * construction. It exposes only getters, and the length is derived from the two times.
 */
package com.meldero.callrecorder.model;

/**
 * One finished recording: its file, times (ms), length (s) and the call it belongs to, if any.
 */
public class CallRecord {
    private final String filePath;
    private final long startTime;
    private final long endTime;
    private final String recordKey;
    private String number;
    private String name;
    private int type;
    private int state;

    public CallRecord(String filePath, long startTime, long endTime, String recordKey, String number) {
        this.filePath = filePath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recordKey = recordKey;
        this.number = number;
    }

    public int getDuration() {
        // Truncates to whole seconds: a start of 1000 and an end of 31500 give 30. An end before
        // the start gives a negative length.
        return (int) ((endTime - startTime) / 1000);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getRecordKey() {
        return recordKey;
    }
}
