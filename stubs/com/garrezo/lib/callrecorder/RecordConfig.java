// Stand-in for the recorder library's com.garrezo.lib.callrecorder.RecordConfig: the recorder
// settings (recorder type 1 auto, 3 compatible, 4 root, 5 mic; MediaRecorder audio source).
package com.garrezo.lib.callrecorder;

import android.media.MediaRecorder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordConfig {
    public static final List<AudioSource> AUDIO_SOURCES = Collections.unmodifiableList(Arrays.asList(
            new AudioSource(MediaRecorder.AudioSource.MIC, "MIC"),
            new AudioSource(MediaRecorder.AudioSource.VOICE_CALL, "VOICE_CALL"),
            new AudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION, "VOICE_COMMUNICATION")));

    private int recorderType = 1;
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private boolean delay;
    private boolean specCallRecorder;

    public static RecordConfig create() {
        return new RecordConfig();
    }

    public int getRecorderType() {
        return recorderType;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public void setRecorderType(int recorderType) {
        this.recorderType = recorderType;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public void setSpecCallRecorder(boolean specCallRecorder) {
        this.specCallRecorder = specCallRecorder;
    }

    public boolean isDelay() {
        return delay;
    }

    public boolean isSpecCallRecorder() {
        return specCallRecorder;
    }
}
