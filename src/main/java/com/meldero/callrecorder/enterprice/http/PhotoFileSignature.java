package com.meldero.callrecorder.enterprice.http;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Signature of a photo. Payload (48 bytes, little endian): file hash (16), file length (4), clock
 * offset (8), time taken (8), zeros.
 */
public class PhotoFileSignature extends FileSignature {

    private long tookTime;

    public PhotoFileSignature(String appKey, String uid, String pwd, String filePath) {
        super(appKey, uid, pwd, filePath);
    }

    public void setTookTime(long tookTime) {
        this.tookTime = tookTime;
    }

    @Override
    int getPayloadLength() {
        return 12 + 48;
    }

    @Override
    byte[] getPayload() {
        return ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN).put(readFileHash())
                .putInt(getFileLength()).putLong(getTimeDiff()).putLong(tookTime).array();
    }
}
