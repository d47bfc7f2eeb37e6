/*
 * Plays one video full-screen with the YouTube player library. onCreate hides the title and system
 * bars, inflates the player view and starts initializing it with an API key read from the
 * "youtubeapi" shared preferences. The OnInitializedListener callbacks finish the job: on success
 * the player gets a state listener and loads the launching intent's "link" extra. On a recoverable
 * failure an error dialog is shown with request code 1, and onActivityResult retries
 * initialization when that code comes back.
 */
package app.telnovia.player

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import app.telnovia.R

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

class YtbPlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    private var playerView: YouTubePlayerView? = null
    private var playerStateListener: PlayerStateListener? = null

    /**
     * Request code 1 is the one passed to getErrorDialog below, so this retries initialization
     * after the recoverable-error dialog closes; resultCode is not checked, so the retry happens
     * whatever the dialog returned.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val apikey = getSharedPreferences("youtubeapi", MODE_PRIVATE)
            .getString("key", "No name defined")

        if (requestCode == 1) {
            playerView?.initialize(apikey, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Only the navigation bar is hidden here; the fuller immersive flag set is applied in
        // onWindowFocusChanged.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        setContentView(R.layout.activity_ytb_player)
        playerView = findViewById<View>(R.id.youtube_view) as YouTubePlayerView
        playerView!!.initialize(
            getSharedPreferences("youtubeapi", MODE_PRIVATE).getString("key", "No name defined"), this
        )
        playerStateListener = PlayerStateListener()
    }

    public override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        errorReason: YouTubeInitializationResult,
    ) {
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, 1).show()
        } else {
            val errorr = resources.getString(R.string.error_generic)
            Toast.makeText(this, errorr, Toast.LENGTH_LONG).show()
        }
    }

    public override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer,
        wasRestored: Boolean,
    ) {
        player.setPlayerStateChangeListener(playerStateListener)
        // When the player restored its own state, for example after a configuration change, the
        // video is already set, so it is loaded only on a fresh start.
        if (!wasRestored) {
            val videoUrl = intent.getStringExtra("link")
            player.loadVideo(videoUrl)
        }
    }

    private inner class PlayerStateListener : YouTubePlayer.PlayerStateChangeListener {
        override fun onLoading() {
        }

        override fun onLoaded(s: String) {
        }

        override fun onAdStarted() {
        }

        override fun onVideoStarted() {
        }

        override fun onVideoEnded() {
        }

        override fun onError(errorReason: YouTubePlayer.ErrorReason) {
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus comes back after dialogs or app switches, so the bars are hidden again each time;
        // IMMERSIVE_STICKY makes a swipe show them only briefly instead of clearing the flags.
        if (hasFocus) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
