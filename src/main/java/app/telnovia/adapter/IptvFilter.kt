/*
 * Filters an IptvListAdapter's entries by a search text that is matched against each iptvName,
 * ignoring case. As android.widget.Filter works, performFiltering runs off the main thread and
 * reads only originalItems. publishResults then runs on the main thread, replaces the adapter's
 * filteredItems and asks the list to redraw.
 */
package app.telnovia.adapter

import android.widget.Filter

import app.model.Iptv as IptvModel

import java.util.Locale

internal class IptvFilter(private val adapter: IptvListAdapter) : Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val content = charSequence.toString()
        val filteredItems: List<IptvModel> = if (content.isEmpty()) {
            // An empty query returns originalItems itself and restores the full list without
            // reading any name.
            adapter.originalItems
        } else {
            val filteredItems: MutableList<IptvModel> = mutableListOf()
            for (item in adapter.originalItems) {
                // The default locale is used and the original order is kept, so "sport" picks
                // "EuroSport". A null iptvName throws here because of !!.
                if (item.iptvName!!.lowercase(Locale.getDefault()).contains(content.lowercase(Locale.getDefault()))
                    || item.iptvName!!.lowercase(Locale.getDefault()).contains(content.lowercase(Locale.getDefault()))
                ) {
                    filteredItems.add(item)
                }
            }
            filteredItems
        }
        val filterResults: FilterResults = FilterResults()
        filterResults.values = filteredItems
        return filterResults
    }

    override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
        adapter.filteredItems = filterResults.values as List<IptvModel>
        adapter.notifyDataSetChanged()
    }

}
