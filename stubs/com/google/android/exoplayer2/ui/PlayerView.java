// Stand-in for ExoPlayer's PlayerView: a surface for the player, its resize mode and controller listeners.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import n4.f2_2;
import n4.s1_2;
import n6.i_2;

public final class PlayerView extends FrameLayout {
    public final View d;
    private f2_2 player;
    private int resizeMode;
    private b_2.d_2 controllerVisibilityListener;
    private i_2<? super s1_2> errorMessageProvider;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new SurfaceView(context);
        addView(d);
        setFocusable(true);
    }

    public void setPlayer(f2_2 newPlayer) {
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
        resizeMode = mode;
        requestLayout();
    }

    public void setControllerVisibilityListener(b_2.d_2 listener) {
        controllerVisibilityListener = listener;
    }

    public void setErrorMessageProvider(i_2<? super s1_2> provider) {
        errorMessageProvider = provider;
    }
}
