package com.meldero.callrecorder.enterprice;

import android.content.Context;

import com.garrezo.lib.callrecorder.RecordingCallback;
import com.garrezo.lib.callrecorder.RecordingHandle;
import com.garrezo.lib.recording.SettingsStore;
import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.exception.CameraUnavailableException;
import com.meldero.callrecorder.model.CallRecord;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * One manual recording through the recorder library, made by the user, so under the account's own
 * number. The listener hears start, stop and error;
 * after the stop getCallRecord describes the file.
 */
public class LiveRecordingDelegate implements RecordingCallback {
    private final Context context;
    private RecordingCallback listener;
    private RecordingHandle handle;
    private File file;
    private CallRecord callRecord;

    public LiveRecordingDelegate(Context context) {
        this.context = context;
    }

    public void setListener(RecordingCallback listener) {
        this.listener = listener;
    }

    /**
     * No room for the file throws CallRecorderException; a recorder that can't start (no
     * microphone) throws CameraUnavailableException.
     */
    public void startRecording() throws CameraUnavailableException, CallRecorderException {
        try {
            file = File.createTempFile("live", ".amr", context.getCacheDir());
        } catch (IOException e) {
            throw new CallRecorderException(e.getMessage());
        }
        try {
            handle = RecordingHandle.start(SettingsStore.loadRecordConfig(context), file.getPath(), this);
        } catch (IOException e) {
            file.delete();
            throw new CameraUnavailableException(e.getMessage());
        } catch (RuntimeException e) {
            file.delete();
            throw new CameraUnavailableException(e.getMessage());
        }
    }

    public void stopRecording() {
        if (handle != null) {
            RecordingHandle h = handle;
            handle = null;
            h.stop();
        }
    }

    /**
     * Stops a running recording without telling the listener, and deletes its file.
     */
    public void stopWithCleanup() {
        if (handle != null) {
            listener = null;
            stopRecording();
            file.delete();
        }
    }

    public CallRecord getCallRecord() {
        return callRecord;
    }

    public long getRecordingId() {
        return callRecord.getStartTime();
    }

    @Override
    public void onStarted(RecordingHandle h) {
        if (listener != null) {
            listener.onStarted(h);
        }
    }

    @Override
    public void onStopped(RecordingHandle h, long length) {
        callRecord = new CallRecord(file.getPath(), h.getStartTime(), h.getStartTime() + length,
                UUID.randomUUID().toString(), AppDelegate.getInstance().getAccountHelper().getToken("mobile"));
        if (listener != null) {
            listener.onStopped(h, length);
        }
    }

    @Override
    public void onError(RecordingHandle h, int errorCode) {
        handle = null;
        if (listener != null) {
            listener.onError(h, errorCode);
        }
    }
}
