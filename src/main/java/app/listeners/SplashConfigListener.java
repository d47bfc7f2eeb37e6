/*
 * Serves two unrelated callbacks from one object. As a task completion listener, it takes a
 * Firebase Realtime Database snapshot, reads ad settings from it and writes them into the splash
 * activity's ad preferences. As a ListenerSet event, it forwards state from a playback info object
 * to a player event listener.
 */
package app.listeners;

import app.telnovia.SplashActivity;
import app.ads.AdPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * target is cast to SplashActivity in c and to PlaybackInfo in a. Each instance must therefore be built
 * with the type that matches the callback it serves.
 */
public final class SplashConfigListener implements OnCompleteListener, ListenerSet.Event {
    public final Object target;

    public SplashConfigListener(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity activity = (SplashActivity) this.target;
        int idx = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            DataSnapshot remoteConfigInstance = (DataSnapshot) task.getResult();

            // Eight values are read by key. The remote names differ from the stored ones, for
            // example "admobID" is saved as "admob_app_id" and "platform" as "ad_type".
            String admobPublisherID = remoteConfigInstance.a("admob_publisher_id").b(String.class);
            String admobId = remoteConfigInstance.a("admobID").b(String.class);
            String admobBannerId = remoteConfigInstance.a("bannerID").b(String.class);
            String admobInterstitialId = remoteConfigInstance.a("interstitialID").b(String.class);
            String adType = remoteConfigInstance.a("platform").b(String.class);
            String fbBannerId = remoteConfigInstance.a("bannerID_FB").b(String.class);
            String fbInterstitialId = remoteConfigInstance.a("interstitialID_FB").b(String.class);
            Boolean adStatus = remoteConfigInstance.a("ad_state").b(Boolean.TYPE);

            AdPreferences adPreferences = activity.adsPref;
            if (adPreferences != null) {
                // ad_state is kept as text: "true" or "false", or "null" if the read gave null.
                String adState = String.valueOf(adStatus);
                adPreferences.editor.putString("ad_status", adState);
                adPreferences.editor.putString("ad_type", adType);
                adPreferences.editor.putString("admob_publisher_id", admobPublisherID);
                adPreferences.editor.putString("admob_app_id", admobId);
                adPreferences.editor.putString("admob_banner_unit_id", admobBannerId);
                adPreferences.editor.putString("admob_interstitial_unit_id", admobInterstitialId);
                adPreferences.editor.putString("fan_banner_unit_id", fbBannerId);
                adPreferences.editor.putString("fan_interstitial_unit_id", fbInterstitialId);
                adPreferences.editor.apply();
            } else {
                // A null adsPref throws an UninitializedPropertyAccessException here, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("adsPref");
                throw null;
            }
        } else {
            // On failure nothing is stored; this branch only requires that an exception and its
            // message exist, and throws if either is null.
            Throwable e = task.getException();
            Intrinsics.checkNotNull(e);
            Intrinsics.checkNotNull(e.getMessage());
        }
    }

    @Override
    public final void a(Object container) {
        PlaybackInfo source = (PlaybackInfo) this.target;
        // container must be a Player.EventListener, or this cast throws ClassCastException.
        Player.EventListener binding = (Player.EventListener) container;
        int flag = ExoPlayerImpl.H;
        boolean state = source.g;
        binding.b();
        binding.u(source.g);
    }
}
