/*
 * Splits integers into little-endian byte arrays, least significant byte first, so 0x12345678
 * becomes {0x78, 0x56, 0x34, 0x12}.
 */
package com.garrezo.crypto;

public class ByteUtil {

    public static byte[] intToBytes( int value )
    {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (value & 0xFF);
        bytes[1] = (byte) ((value>>8) & 0xFF);
        bytes[2] = (byte) ((value>>16) & 0xFF);
        bytes[3] = (byte) ((value>>24) & 0xFF);
        return bytes;
    }

    public static byte[] shortToBytes( short value )
    {
        byte[] bytes = new byte[2];
        bytes[0] = Short.valueOf((short) (value & 0x00FF)).byteValue();
        bytes[1] = Short.valueOf((short) (value>>8 & 0x00FF)).byteValue();
        return bytes;
    }

    /**
     * Keeps only the low 16 bits of the int, so 0x12345 gives {0x45, 0x23} and the 0x1 above them
     * is lost.
     */
    public static byte[] intToShortBytes( int value )
    {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (value & 0xFF);
        bytes[1] = (byte) ((value>>8) & 0xFF);
        return bytes;
    }
}
