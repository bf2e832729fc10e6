// Stand-in for the recorder library's com.garrezo.lib.recording.SettingsStore: keeps the chosen
// RecordConfig (audio source, recorder type, delay, special recorder) in SharedPreferences.
package com.garrezo.lib.recording;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrezo.lib.callrecorder.RecordConfig;

public class SettingsStore {
    private static final String PREFS = "garrezo_record_config";

    public static void saveRecordConfig(Context context, RecordConfig config) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt("audio_source", config.getAudioSource()).putInt("recorder_type", config.getRecorderType())
                .putBoolean("delay", config.isDelay()).putBoolean("spec", config.isSpecCallRecorder()).commit();
    }

    public static RecordConfig loadRecordConfig(Context context) {
        RecordConfig config = RecordConfig.create();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        config.setAudioSource(prefs.getInt("audio_source", config.getAudioSource()));
        config.setRecorderType(prefs.getInt("recorder_type", config.getRecorderType()));
        config.setDelay(prefs.getBoolean("delay", false));
        config.setSpecCallRecorder(prefs.getBoolean("spec", false));
        return config;
    }
}
