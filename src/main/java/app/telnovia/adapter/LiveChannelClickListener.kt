/*
 * Handles a tap on a channel row by marking it selected in the adapter and rebuilding the hosting
 * PlayerActivity's ExoPlayer for the channel in model. Every branch writes directly to the
 * activity's fields in the same order: it stores the link and user agent, releases the old player,
 * builds a new one with a fresh DefaultTrackSelector, adds the activity's event listener and an
 * EventLogger, and binds it to playerView. The "web" and "youtube" types then start
 * PlayerWebActivity or YtbPlayerActivity with the URL. Any other type gives model.url to the new
 * player.
 */
package app.telnovia.adapter

import android.content.Intent
import android.view.View
import app.telnovia.player.PlayerActivity
import app.telnovia.player.PlayerWebActivity
import app.telnovia.player.YtbPlayerActivity
import app.model.LiveModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.EventLogger
import listener.PlayerListener

class LiveChannelClickListener(private val parent:ChannelAdapter, private val item:ChannelAdapter.ChannelViewHolder, private val model:LiveModel):View.OnClickListener {
    override fun onClick(v: View) {
        // The adapter selection and spareCounter both come from item.d(), so the highlighted row
        // and the activity's counter point at the same position.
        parent.selectedPosition=item.d()
        parent.notifySelectionChanged()
        // Throws ClassCastException unless the clicked view's context is a PlayerActivity.
        val mContext:PlayerActivity=v.context as PlayerActivity
        val url=model.url
        val uuag=model.uag
        val rref=model.ref
        val ttype=model.type
        val position=						    item.d()

        mContext.streamLink=url
        mContext.userAgent=uuag
        // releasePlayer runs before any branch replaces mContext.player, so it acts on the
        // previous instance.
        mContext.releasePlayer()
        mContext.spareCounter=position
        // A model with a null type throws NullPointerException here, after the old player is
        // released but before a new one is built.
        if (ttype!! == "web"){
            // The web and youtube branches pass the fixed user agent "userAgentLIVE" with the
            // model's referrer and ignore model.uag.
            val dataSourceFactory = DefaultMediaSourceFactory(mContext.buildHttpDataSourceFactory("userAgentLIVE", rref))
            mContext.trackSelector = DefaultTrackSelector(mContext)
            mContext.deviceInfo = TracksInfo.EMPTY
            mContext.player = ExoPlayer.Builder(mContext).b(dataSourceFactory).c(mContext.trackSelector).a()
            mContext.player.h0(mContext.trackParameters)
            mContext.player.u(mContext.PlayerEventListener())
            mContext.player.Z(EventLogger(mContext.trackSelector))
            mContext.player.f0()
            mContext.player.r(mContext.autoPlay)
            mContext.playerView.setPlayer(mContext.player)
            // itemIndex and startPosition go to the player only when itemIndex is not -1.
            val haveStartPosition = mContext.itemIndex != -1
            if (haveStartPosition) {
                mContext.player.g(
                    mContext.itemIndex,
                    mContext.startPosition
                )
            }
            val mediaItem = MediaItem.fromUri("")
            mContext.progressBar.setVisibility(View.VISIBLE)
            mContext.player.a(mediaItem)
            mContext.player.d()
            mContext.updateSelectTracksButton()
            // The URL goes to PlayerWebActivity as the "link" extra, and the player built above
            // stays assigned on this activity.
            val intent = Intent(mContext, PlayerWebActivity::class.java)
            intent.putExtra("link", url)
            mContext.startActivity(intent)
        }
        else if(ttype=="youtube")
        {
            // This branch matches the web branch except that it starts YtbPlayerActivity at the
            // end.
            val dataSourceFactory = DefaultMediaSourceFactory(mContext.buildHttpDataSourceFactory("userAgentLIVE", rref))
            mContext.trackSelector = DefaultTrackSelector(mContext)
            mContext.deviceInfo = TracksInfo.EMPTY
            mContext.player = ExoPlayer.Builder(mContext).b(dataSourceFactory).c(mContext.trackSelector).a()
            mContext.player.h0(mContext.trackParameters)
            mContext.player.u(mContext.PlayerEventListener())
            mContext.player.Z(EventLogger(mContext.trackSelector))
            mContext.player.f0()
            mContext.player.r(mContext.autoPlay)
            mContext.playerView.setPlayer(mContext.player)
            val haveStartPosition = mContext.itemIndex != -1
            if (haveStartPosition) {
                mContext.player.g(
                    mContext.itemIndex,
                    mContext.startPosition
                )
            }
            val mediaItem = MediaItem.fromUri("")
            mContext.progressBar.setVisibility(View.VISIBLE)
            mContext.player.a(mediaItem)
            mContext.player.d()
            mContext.updateSelectTracksButton()
            val intent = Intent(mContext, YtbPlayerActivity::class.java)
            intent.putExtra("link", url)
            mContext.startActivity(intent)
        }
        else{
            // Any other type, including an unrecognised one, lands here. model.uag and model.ref
            // configure the data source, and model.url becomes the media item.
            val dataSourceFactory = DefaultMediaSourceFactory(mContext.buildHttpDataSourceFactory(uuag, rref))
            mContext.trackSelector = DefaultTrackSelector(mContext)
            mContext.deviceInfo = TracksInfo.EMPTY
            mContext.player = ExoPlayer.Builder(mContext).b(dataSourceFactory).c(mContext.trackSelector).a()
            mContext.player.h0(mContext.trackParameters)
            mContext.player.u(mContext.PlayerEventListener())
            mContext.player.Z(EventLogger(mContext.trackSelector))
            mContext.player.f0()
            mContext.player.r(mContext.autoPlay)
            mContext.playerView.setPlayer(mContext.player)
            val haveStartPosition = mContext.itemIndex != -1
            if (haveStartPosition) {
                mContext.player.g(
                    mContext.itemIndex,
                    mContext.startPosition
                )
            }
            val mediaItem = MediaItem.fromUri(url)
            mContext.progressBar.setVisibility(View.VISIBLE)
            mContext.player.a(mediaItem)
            mContext.player.d()
            mContext.updateSelectTracksButton()
        }
        // This runs after every branch, so a PlayerListener built from this activity is set up on
        // whichever player was just created.
        mContext.player.d.Y(PlayerListener(mContext))
    }

}
