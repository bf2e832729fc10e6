// Stand-in for the recorder library's com.garrezo.lib.callrecorder.RecordingHandle: one recording
// into a file, made with android.media.MediaRecorder.
package com.garrezo.lib.callrecorder;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.IOException;

public class RecordingHandle implements MediaRecorder.OnErrorListener {
    private final MediaRecorder recorder = new MediaRecorder();
    private final RecordingCallback callback;
    private long startTime;
    private long startClock;

    private RecordingHandle(RecordingCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts recording into path from the config's audio source; the callback hears onStarted.
     */
    public static RecordingHandle start(RecordConfig config, String path, RecordingCallback callback)
            throws IOException {
        RecordingHandle handle = new RecordingHandle(callback);
        MediaRecorder r = handle.recorder;
        r.setAudioSource(config.getAudioSource());
        r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        r.setOutputFile(path);
        r.setOnErrorListener(handle);
        try {
            r.prepare();
            r.start();
        } catch (RuntimeException e) {
            r.release();
            throw e;
        }
        handle.startTime = System.currentTimeMillis();
        handle.startClock = SystemClock.elapsedRealtime();
        callback.onStarted(handle);
        return handle;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Stops and releases the recorder; the callback hears onStopped with the length in ms.
     */
    public void stop() {
        recorder.stop();
        recorder.release();
        callback.onStopped(this, SystemClock.elapsedRealtime() - startClock);
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        recorder.release();
        callback.onError(this, what);
    }
}
