// Stand-in for the recorder library's com.garrezo.lib.callrecorder.RecordingCallback: told when a
// recording starts, stops (with its length in ms) or fails.
package com.garrezo.lib.callrecorder;

public interface RecordingCallback {
    void onStarted(RecordingHandle handle);

    void onStopped(RecordingHandle handle, long length);

    void onError(RecordingHandle handle, int errorCode);
}
