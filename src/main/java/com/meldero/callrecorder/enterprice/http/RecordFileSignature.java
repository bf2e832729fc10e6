package com.meldero.callrecorder.enterprice.http;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Signature of a recording. Payload (64 bytes, little endian): file hash (16), file length (4),
 * clock offset (8), call type (1), call state (1), call duration (2), record duration (2), call
 * time (8), record time (8), phone number (14 ASCII bytes, zero padded; zeros when null).
 */
public class RecordFileSignature extends FileSignature {

    private byte callType;
    private byte callState;
    private short callDuration;
    private short recordDuration;
    private String phoneNumber;
    private long callTime;
    private long recordTime;

    public RecordFileSignature(String appKey, String uid, String pwd, String filePath) {
        super(appKey, uid, pwd, filePath);
    }

    public void setCallType(byte callType) {
        this.callType = callType;
    }

    public void setCallState(byte callState) {
        this.callState = callState;
    }

    public void setCallDuration(short callDuration) {
        this.callDuration = callDuration;
    }

    public void setRecordDuration(short recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    int getPayloadLength() {
        return 12 + 64;
    }

    @Override
    byte[] getPayload() {
        ByteBuffer payload = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN).put(readFileHash())
                .putInt(getFileLength()).putLong(getTimeDiff()).put(callType).put(callState)
                .putShort(callDuration).putShort(recordDuration).putLong(callTime).putLong(recordTime);
        if (phoneNumber != null) {
            byte[] number = phoneNumber.getBytes();
            payload.put(number, 0, Math.min(number.length, 14));
        }
        return payload.array();
    }
}
