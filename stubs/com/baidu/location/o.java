// Stand-in for the Baidu location SDK's client options (obfuscated com.baidu.location.o).
package com.baidu.location;

public class o {
    boolean openGps;
    boolean withAddress;
    int scanSpan;

    /** Open GPS. */
    public void b(boolean open) {
        openGps = open;
    }

    /** Address type; "all" asks for an address line. */
    public void b(String addrType) {
        withAddress = "all".equals(addrType);
    }

    /** Coordinate type (the stand-in answers in WGS84 whatever is asked). */
    public void a(String coorType) {
    }

    /** Scan span in ms. */
    public void a(int span) {
        scanSpan = span;
    }
}
