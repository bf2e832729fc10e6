package com.garrezo.crypto;

public class ByteUtil {

    public static byte[] intToBytes( int value )
    {
        byte[] src = new byte[4];
        src[0] = (byte) (value & 0xFF);
        src[1] = (byte) ((value>>8) & 0xFF);
        src[2] = (byte) ((value>>16) & 0xFF);
        src[3] = (byte) ((value>>24) & 0xFF);
        return src;
    }

    public static byte[] shortToBytes( short value )
    {
        byte[] src = new byte[2];
        src[0] = Short.valueOf((short) (value & 0x00FF)).byteValue();
        src[1] = Short.valueOf((short) (value>>8 & 0x00FF)).byteValue();
        return src;
    }

    public static byte[] intToShortBytes( int value )
    {
        byte[] src = new byte[2];
        src[0] = (byte) (value & 0xFF);
        src[1] = (byte) ((value>>8) & 0xFF);
        return src;
    }
}
