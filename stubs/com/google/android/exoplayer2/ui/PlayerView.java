// Stand-in for ExoPlayer's PlayerView: a surface for the player, its resize mode and controller listeners.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public final class PlayerView extends FrameLayout {
    public final View d;
    private SimpleExoPlayer player;
    private int resizeMode;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;
    private ErrorMessageProvider<? super PlaybackException> errorMessageProvider;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new SurfaceView(context);
        addView(d);
        setFocusable(true);
    }

    public void setPlayer(SimpleExoPlayer newPlayer) {
        // No main-thread check here; ExoPlayer's setPlayer throws IllegalStateException off the
        // main looper.
        if (player != null) {
            player.d0();
        }
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.x = ((SurfaceView) d).getHolder();
        }
    }

    /** The play/pause key toggles the player; other keys go on to the children. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (player == null || event.getKeyCode() != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            player.r(!player.h());
        }
        return true;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int mode) {
        // Stored only; nothing here applies it, while ExoPlayer's sets it on its aspect-ratio
        // content frame.
        resizeMode = mode;
        requestLayout();
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    public void setErrorMessageProvider(ErrorMessageProvider<? super PlaybackException> provider) {
        errorMessageProvider = provider;
    }
}
