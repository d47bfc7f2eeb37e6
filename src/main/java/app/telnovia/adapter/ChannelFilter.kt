/*
 * Narrows a ChannelsAdapter's channels to those whose name contains the typed text, ignoring case.
 * performFiltering builds the matches from the adapter's originalItems, and publishResults then
 * places them in the adapter's filteredItems and redraws the list.
 */
package app.telnovia.adapter

import android.widget.Filter

import app.telnovia.iptv.M3UItem

import java.util.Locale

internal class ChannelFilter(private val adapter: ChannelsAdapter) : Filter() {
    override fun performFiltering(sequence: CharSequence?): Filter.FilterResults? {
        // A null query turns into the text "null" here, so it is not treated as empty.
        val content = sequence.toString()
        val filteredItems: ArrayList<M3UItem>
        if (content.isEmpty()) {
            // The empty case hands back originalItems itself, so every channel shows again.
            filteredItems = adapter.originalItems
        } else {
            filteredItems = ArrayList<M3UItem>()
            for (item in adapter.originalItems) {
                // Both sides are lowercased with Locale.ROOT, so "news" matches "BBC News"
                // whatever the device locale.
                if (item.name.lowercase(Locale.ROOT).contains(content.lowercase(Locale.ROOT))) {
                    filteredItems.add(item)
                }
            }
        }
        val filterResults: Filter.FilterResults = Filter.FilterResults()
        filterResults.values = filteredItems
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
        adapter.filteredItems = filterResults?.values as ArrayList<M3UItem>
        adapter.notifyDataSetChanged()
    }
}
