/*
 * Keeps one lazily created instance that stores a single audio session id, so separate parts of
 * the app can share it; the id reads as 0 until setAudioSessionId is called.
 */
package com.example.volumebooster.utils;

public class AudioSessionManager {

    private static AudioSessionManager instance;
    private int audioSessionId;

    private AudioSessionManager() {
    }

    public static AudioSessionManager getInstance() {
        if (instance == null) {
            instance = new AudioSessionManager();
        }
        return instance;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }
}
