/*
 * Computes MD5 digests and renders them as 32 upper-case hex characters through a table lookup
 * shared by both hashing methods. md5 hashes a whole string, and md5Prefix hashes only the first
 * length bytes of an array. Both print the exception and return an empty string if the platform
 * has no MD5 provider.
 */
package com.garrezo.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset, so the same non-ASCII text can hash to
            // different values on devices with different defaults.
            digest.update(text.getBytes());
            byte messageDigest[] = digest.digest();
            return bytesToHex(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(HEX_CHARS[(bytes[i] & 0xf0) >>> 4]);  // 取字节中高 4 位的数字转换, 无符号右移, 高位补0
            sb.append(HEX_CHARS[bytes[i] & 0x0f]);          // 取字节中低 4 位的数字转换
        }
        return sb.toString();
    }

    public static String md5Prefix(byte[] bytes, int length) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // length must lie within the array or update throws; a length of 0 hashes no data and
            // gives the digest of empty input.
            digest.update(bytes, 0, length);
            byte messageDigest[] = digest.digest();
            return bytesToHex(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
