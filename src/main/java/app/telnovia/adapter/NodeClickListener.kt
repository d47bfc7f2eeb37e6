package app.telnovia.adapter

import android.content.Intent
import android.view.View
import app.model.Node
import app.telnovia.player.PlayerActivity

/**
 * A tap on a saved stream plays its URL with its own user agent, as a single link.
 */
class NodeClickListener(private val adapter: NodeListAdapter, private val node: Node) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(adapter.context, PlayerActivity::class.java)
        intent.putExtra("link", node.nodeDes)
        intent.putExtra("userAgent", node.nodeUser)
        intent.putExtra("onStream", "off")
        adapter.context.startActivity(intent)
    }
}
