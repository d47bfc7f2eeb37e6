/*
 * Shows M3U channels in a RecyclerView as cards, each with the channel's name and a logo that
 * Glide loads from logoUrl. Rows always come from filteredItems, which starts as the full
 * originalItems list and is replaced by ChannelFilter after a search. getItemCount and
 * onBindViewHolder both read that list, so they agree after each notifyDataSetChanged.
 */
package app.telnovia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.telnovia.R
import app.telnovia.iptv.M3UItem

import com.bumptech.glide.Glide

class ChannelsAdapter(val originalItems: ArrayList<M3UItem>, val progressBar: ProgressBar) : RecyclerView.Adapter<ChannelsAdapter.ChannelViewHolder>(),
    Filterable {
    /**
     * Starts as the same list object as originalItems, so every channel shows until a filter
     * replaces it.
     */
    var filteredItems: List<M3UItem> = originalItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_channels, parent, false)
        return ChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        // This runs on every bind, so an empty list never binds a row and the bar stays visible.
        progressBar.setVisibility(View.GONE)
        val channel: M3UItem = filteredItems[position]
        // A new listener is made on each bind because recycled holders are rebound to other
        // channels, and each card must carry the channel now at its position.
        holder.cardView.setOnClickListener(ChannelClickListener(holder.itemView, channel))
        holder.nameView.setText(channel.name)
        Glide.with(holder.itemView.context).load(channel.logoUrl).into(holder.logoView)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        // Each call makes a new ChannelFilter tied to this adapter.
        return ChannelFilter(this)
    }

    class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.channels_name)
        var logoView: ImageView = itemView.findViewById(R.id.channels_logo)
        var cardView: FrameLayout = itemView.findViewById(R.id.channels_card)
    }
}
