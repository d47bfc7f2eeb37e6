package app.telnovia.adapter

import android.content.Intent
import android.view.View
import app.model.Iptv
import app.telnovia.ListActivity

/**
 * A tap on a playlist opens its channels. "url" is the last path segment of the playlist URL,
 * trailing slashes dropped, with its leading '/', which ListActivity strips to find the saved file.
 */
class IptvClickListener(private val adapter: IptvListAdapter, private val iptv: Iptv) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = iptv.iptvUrl.toString().trimEnd('/')
        val intent = Intent(adapter.context, ListActivity::class.java)
        intent.putExtra("name", iptv.iptvName)
        intent.putExtra("url", url.substring(url.lastIndexOf('/')))
        intent.putExtra("userAgent", iptv.iptvUser)
        adapter.context.startActivity(intent)
    }
}
