/*
 * Parses a hex string into bytes, two digits per byte, giving null for a null or odd-length string
 * and throwing NumberFormatException on any pair that is not hex.
 */
package com.garrezo.crypto;

public class HexUtil {
    private static String HEX_DIGITS = "0123456789ABCDEF";

    public static byte[] hexToBytes(String keyString) {
        byte[] byteArray = null;
        if (keyString != null) {
            int hexLength = keyString.length();
            if (hexLength % 2 != 1) {
                byteArray = new byte[hexLength / 2];
                for (int i = 0; i != hexLength / 2; i++) {
                    byteArray[i] = (byte) Integer.parseInt(keyString
                            .substring(i * 2, 2 + i * 2), 16);

                }
            }
        }
        return byteArray;
    }

}
