/*
 * Filters a NodeListAdapter's nodes by a search text that is matched against each nodeName,
 * ignoring case. performFiltering works off the main thread and reads only the adapter's
 * originalItems. publishResults then runs on the main thread, stores the result in filteredItems
 * and triggers a full redraw.
 */
package app.telnovia.adapter

import android.widget.Filter

import app.model.Node as StreamModel

import java.util.Locale

internal class NodeFilter(private val adapter: NodeListAdapter) : Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val content = charSequence.toString()
        val filteredItems: List<StreamModel> = if (content.isEmpty()) {
            // With no text, the whole originalItems list comes back as the same object and no
            // names are checked.
            adapter.originalItems
        } else {
            val filteredItems: MutableList<StreamModel> = mutableListOf()
            for (item in adapter.originalItems) {
                // Lowercasing follows the device's default locale and the nodes keep their
                // original order, so "hub" matches "Main Hub". A null nodeName throws here through
                // !!.
                if (item.nodeName!!.lowercase(Locale.getDefault()).contains(content.lowercase(Locale.getDefault()))
                    || item.nodeName!!.lowercase(Locale.getDefault()).contains(content.lowercase(Locale.getDefault()))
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
        adapter.filteredItems = filterResults.values as List<StreamModel>
        adapter.notifyDataSetChanged()
    }

}
