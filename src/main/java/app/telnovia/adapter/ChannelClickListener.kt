package app.telnovia.adapter

import android.content.Intent
import android.view.View
import app.telnovia.iptv.M3UItem
import app.telnovia.player.PlayerActivity

/**
 * A tap on a playlist channel plays its URL with the playlist's user agent, as a single link.
 */
class ChannelClickListener(private val itemView: View, private val channel: M3UItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(itemView.context, PlayerActivity::class.java)
        intent.putExtra("link", channel.url)
        intent.putExtra("userAgent", channel.userAgent)
        intent.putExtra("onStream", "off")
        itemView.context.startActivity(intent)
    }
}
