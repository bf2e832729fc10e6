// Stand-in for the recorder library's com.garrezo.lib.callrecorder.AudioSource: one recording
// channel (an android.media.MediaRecorder.AudioSource id) and its name.
package com.garrezo.lib.callrecorder;

public class AudioSource {
    private final int id;
    private final String name;

    public AudioSource(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
