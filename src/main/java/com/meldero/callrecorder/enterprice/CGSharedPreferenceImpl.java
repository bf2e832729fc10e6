package com.meldero.callrecorder.enterprice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and flags, in the preferences file "settings".
 */
public class CGSharedPreferenceImpl {

    private final SharedPreferences preferences =
            AppDelegate.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);

    public void setBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getFlag(String key) {
        return preferences.getBoolean(key, false);
    }

    /** Upload only over Wi-Fi. */
    public boolean isWifiUpload() {
        return getFlag("wifiUpload");
    }

    public void setWifiUpload(boolean wifiOnly) {
        setBoolean("wifiUpload", wifiOnly);
    }

    /** True until the recorder settings were saved once. */
    public boolean isFirstSetting() {
        return preferences.getBoolean("firstSetting", true);
    }

    public void setFirstSetting(boolean first) {
        setBoolean("firstSetting", first);
    }

    public boolean isContactsDownloaded() {
        return getFlag("contactsDownloaded");
    }

    public void setContactsDownloaded(boolean downloaded) {
        setBoolean("contactsDownloaded", downloaded);
    }
}
