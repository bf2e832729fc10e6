// Stand-in for the Baidu location SDK's listener interface (obfuscated com.baidu.location.d).
package com.baidu.location;

public interface d {
    /** A location result arrived. */
    void a(BDLocation location);

    /** A POI result arrived (never sent by the stand-in). */
    void b(BDLocation location);
}
