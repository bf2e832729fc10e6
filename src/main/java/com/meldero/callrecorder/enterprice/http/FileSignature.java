/*
 * Builds a binary signature for a file: magic header bytes, a 0x01 marker and a two-byte total
 * length, then a subclass payload encrypted with the app key after that key is decrypted with an
 * md5 of prefix and salt. Subclasses define the payload and its length and can use the file hash
 * and size helpers. setTimeDiff must be called before buildSignature or encodeBase64, which
 * otherwise throw.
 */
package com.meldero.callrecorder.enterprice.http;

import android.util.Base64;

import com.garrezo.crypto.AesHexCipher;
import com.garrezo.crypto.Md5Util;
import com.garrezo.crypto.HexUtil;
import com.garrezo.crypto.ByteUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public abstract class FileSignature {
    private String appKey;
    private String filePath;
    private String prefix;
    private String salt;
    private long timeDiff;



    private static byte[] magic = "PINUOCTOB".getBytes();

    private boolean timeDiffSet = false;

    public FileSignature(String appKey, String keyPrefix, String keySalt, String filePath) {
        this.appKey = appKey;
        this.filePath = filePath;
        this.prefix = keyPrefix;
        this.salt = keySalt;
    }

    // Digests the file block by block, then digests the concatenated block digests.
    private String digestFile(String path, int blockSize) {
        String result = null;
        try {
            FileInputStream fis = new FileInputStream(path);
            byte[] content = new byte[blockSize];
            int len = -1;
            String blockStr = "";
            // Each block adds one md5Prefix string built from only the len bytes actually read; a
            // missing file or read error makes the method return null.
            while ((len = fis.read(content)) != -1) {
                blockStr += Md5Util.md5Prefix(content, len);
            }
            if (fis != null)
                fis.close();
            result = blockStr;
            return Md5Util.md5(result);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] toLittleEndianBytes(long timestamp) {
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(timestamp).array();
    }


    public byte[] buildSignature() {

        if(!timeDiffSet){
            throw new RuntimeException("timediff not set");
        }
        // getPayloadLength must give the whole buffer size including the header. With the 9-byte
        // magic, the marker sits at index 9, the length at 10 to 11, and the ciphertext starts at
        // 12.
        int length = getPayloadLength();

        byte[] result = new byte[length];

        int startIndex = 0;

        // set the magic header
        System.arraycopy(magic, 0, result, startIndex, magic.length);
        startIndex = startIndex + magic.length;

        Arrays.fill(result, startIndex, startIndex + 1, (byte) 0x01);
        startIndex += 1;

        // set the result length
        byte[] lengthBytes = ByteUtil.intToShortBytes(length);
        System.arraycopy(lengthBytes, 0, result, startIndex, 2);
        startIndex += 2;

        try {

            String plainAppKey = AesHexCipher.decryptAes(getAppKey(), getSignKey());
            byte[] payloadContent = getPayload();
            byte[] encrypted = AesHexCipher.encryptAes(payloadContent, plainAppKey);

            // Copies as many ciphertext bytes as the plain payload has into the slots after the
            // header. Any exception in decryption, encryption or copying makes the method return
            // null.
            System.arraycopy(encrypted, 0, result, startIndex, payloadContent.length);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;

    }

    abstract int getPayloadLength();

    abstract byte[] getPayload();


    String getAppKey() {
        return appKey;
    }

    String getSignKey() {
        // The sign key is the md5 of prefix, an underscore and salt; e.g. prefix "a" and salt "b"
        // hash the text "a_b".
        return Md5Util.md5(prefix + "_" + salt);
    }

    byte[] readFileHash() {

        // Hashes the file in 131072-byte blocks and converts the resulting hex digest to bytes.
        return HexUtil.hexToBytes(digestFile(filePath,
                128 * 1024));
    }


    int getFileLength() {
        File file = new File(filePath);
        // The long length is cast to int, so files of 2 GiB or more wrap; File.length gives 0 for
        // a missing file.
        return (int) file.length();
    }

    public void setTimeDiff(long timeDiff) {
        this.timeDiff = timeDiff;
        timeDiffSet=true;
    }

    public long getTimeDiff() {
        return timeDiff;
    }

    public String encodeBase64() {

        // Base64.DEFAULT inserts line breaks into the encoded output.
        return Base64.encodeToString(buildSignature(), Base64.DEFAULT);

    }
}
