// Stand-in for ExoPlayer's AudioFocusManager: requests and abandons audio focus.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusManager {
    private final AudioManager audioManager;
    public Object c;
    public boolean handleAudioFocus;

    public AudioFocusManager(Context context, Object playerControl) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        c = playerControl;
    }

    public void e(int playbackState, boolean playWhenReady) {
        if (handleAudioFocus && c != null && playWhenReady && playbackState != 1) {
            // No focus-change listener is given, so this stub never reacts to losing focus, unlike
            // ExoPlayer.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            a();
        }
    }

    public void a() {
        audioManager.abandonAudioFocus(null);
    }
}
