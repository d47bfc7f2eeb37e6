// Stand-in for ExoPlayer's StreamVolumeManager (minified name n4.i2_2): follows the music stream volume.
package n4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class i2_2 {
    public final Context a;
    public b_2 e;
    public int volume;

    public i2_2(Context context) {
        a = context.getApplicationContext();
        e = new b_2();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), Context.RECEIVER_NOT_EXPORTED);
    }

    public final class b_2 extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            volume = ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }
}
