/*
 * Lists IPTV entries in a RecyclerView, each row showing the entry's name and its URL, with search
 * done by IptvFilter. originalItems and filteredItems both begin as the list passed in; the filter
 * later replaces filteredItems, and binding, counting and menu taps all read that list. A tap on a
 * row goes to an IptvClickListener built with that row's entry. A tap on the menu icon goes
 * through the view holder to mOnItemClickListener, which must be set before the first menu tap.
 */
package app.telnovia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.telnovia.R
import app.model.Iptv as IptvModel

class IptvListAdapter(var context: Context, wallpaperList: ArrayList<IptvModel>, var progressBar: ProgressBar) :
    RecyclerView.Adapter<IptvListAdapter.IptvViewHolder>(),
    Filterable {
    val originalItems: List<IptvModel>
    var filteredItems: List<IptvModel> = wallpaperList


    /**
     * As a lateinit property it throws UninitializedPropertyAccessException if a menu tap reads it
     * before it is assigned.
     */
    lateinit var mOnItemClickListener: OnItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IptvViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)
        return IptvViewHolder(view)
    }

    override fun onBindViewHolder(holder: IptvViewHolder, position: Int) {
        val iptv: IptvModel = filteredItems[position]
        holder.titleView.text = iptv.iptvName
        holder.descriptionView.text = iptv.iptvUrl

        // The holder handles menu taps itself in onClick below.
        holder.menuView.setOnClickListener(holder)
        holder.itemView.setOnClickListener(IptvClickListener(this,iptv))
        // It is hidden on each bind, so it stays up only while no row has been bound.
        progressBar.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return IptvFilter(this)
    }


    /**
     * It is an inner class so that onClick can reach the adapter's filteredItems and
     * mOnItemClickListener.
     */
    inner class IptvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val descriptionView: TextView = itemView.findViewById(R.id.tvDes)
        val menuView: ImageView = itemView.findViewById(R.id.menu)

        init {
            val context = itemView.context
        }

        override fun onClick(view: View) {
            // The entry is looked up in filteredItems, not originalItems, so after a search it
            // comes from the shown list.
            mOnItemClickListener.onItemClick(view, filteredItems[d()])
        }
    }

    interface OnItemClickListener {

        fun onItemClick(view: View, iptv: IptvModel)
    }

    /**
     * This block runs after the property initializers, so originalItems and filteredItems start as
     * the same list object.
     */
    init {
        originalItems = wallpaperList
    }
}
