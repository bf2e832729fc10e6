// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (obfuscated accessors):
// one fix taken from Android's LocationManager.
package com.baidu.location;

public class BDLocation {
    private final boolean usable;
    private final double latitude;
    private final double longitude;
    private final String address;

    BDLocation(boolean usable, double latitude, double longitude, String address) {
        this.usable = usable;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /** Latitude. */
    public double b() {
        return latitude;
    }

    /** Longitude. */
    public double c() {
        return longitude;
    }

    /** True when this is a real fix. */
    public boolean h() {
        return usable;
    }

    /** Address line, or null when none is known. */
    public String i() {
        return address;
    }
}
