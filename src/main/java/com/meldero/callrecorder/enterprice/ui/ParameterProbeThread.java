/*
 * Runs off the UI thread and reports through the given handler, sending exactly one empty message
 * per run with what 0 or 1.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

/** First-run probe of plain recording: records briefly from the chosen source; 1 = it worked. */
class ParameterProbeThread extends Thread {
    final ActivityParameterSettings settings;
    final Handler handler;
    ParameterProbeThread(ActivityParameterSettings s, Handler h) { settings = s; handler = h; }
    @Override
    public void run() {
        MediaRecorder recorder = new MediaRecorder();
        // Stays 0 unless every step through stop succeeds; an exception from setup, prepare, start
        // or stop leaves it 0.
        int ok = 0;
        try {
            recorder.setAudioSource(settings.recordSettings.getAudioSource());
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The same cache file is overwritten on every probe.
            recorder.setOutputFile(new File(settings.getCacheDir(), "probe.3gp").getPath());
            recorder.prepare();
            recorder.start();
            recorder.stop();
            ok = 1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release runs on both paths, so the recorder is freed before the result is sent.
            recorder.release();
        }
        handler.sendEmptyMessage(ok);
    }
}
