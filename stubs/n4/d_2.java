// Stand-in for ExoPlayer's AudioFocusManager (minified name n4.d_2): requests and abandons audio focus.
package n4;

import android.content.Context;
import android.media.AudioManager;

public final class d_2 {
    private final AudioManager audioManager;
    public Object c;
    public boolean handleAudioFocus;

    public d_2(Context context, Object playerControl) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        c = playerControl;
    }

    public void e(int playbackState, boolean playWhenReady) {
        if (handleAudioFocus && c != null && playWhenReady && playbackState != 1) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            a();
        }
    }

    public void a() {
        audioManager.abandonAudioFocus(null);
    }
}
