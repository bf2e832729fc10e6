// Stand-in for the recorder library's com.garrezo.lib.callrecorder.DeviceUtils: device facts.
package com.garrezo.lib.callrecorder;

import android.os.Build;

public class DeviceUtils {
    public static String getModel() {
        return Build.MODEL;
    }
}
