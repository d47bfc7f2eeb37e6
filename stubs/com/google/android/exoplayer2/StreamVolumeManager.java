// Stand-in for ExoPlayer's StreamVolumeManager: follows the music stream volume.
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class StreamVolumeManager {
    public final Context a;
    public VolumeChangeReceiver e;
    public int volume;

    public StreamVolumeManager(Context context) {
        a = context.getApplicationContext();
        e = new VolumeChangeReceiver();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), Context.RECEIVER_NOT_EXPORTED);
    }

    public final class VolumeChangeReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // Reads only STREAM_MUSIC and notifies nothing; ExoPlayer's follows its set stream and
            // notifies a listener.
            volume = ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }
}
