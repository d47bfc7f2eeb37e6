/*
 * Lists nodes in a RecyclerView, with each row showing the node's name and its nodeDes text, and
 * NodeFilter provides search. originalItems and filteredItems both start as the list passed in.
 * Only filteredItems is later replaced, and binding, counting and menu taps all read it. A row tap
 * goes to a NodeClickListener made for that row's node. A menu-icon tap goes through the holder to
 * mOnItemClickListener, which must be assigned before any such tap.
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
import app.model.Node as StreamModel

class NodeListAdapter(var context: Context, wallpaperList: ArrayList<StreamModel>, var progressBar: ProgressBar) : RecyclerView.Adapter<NodeListAdapter.NodeViewHolder>(),
    Filterable {
    val originalItems: List<StreamModel>
    var filteredItems: List<StreamModel> = wallpaperList


    /**
     * Because it is lateinit, a menu tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: OnNodeClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)
        return NodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
        val nodeModel: StreamModel = filteredItems[position]
        holder.titleView.text = nodeModel.nodeName
        holder.descriptionView.text = nodeModel.nodeDes

        // The holder receives menu taps itself; see onClick below.
        holder.menuView.setOnClickListener(holder)
        holder.itemView.setOnClickListener(NodeClickListener(this,nodeModel))
        // Hidden on every bind, so it stays visible only while no row has been bound.
        progressBar.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return NodeFilter(this)
    }


    /**
     * It is declared inner so onClick can use the adapter's filteredItems and
     * mOnItemClickListener.
     */
    inner class NodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val descriptionView: TextView = itemView.findViewById(R.id.tvDes)
        val menuView: ImageView = itemView.findViewById(R.id.menu)

        init {
            val context = itemView.context
        }

        override fun onClick(view: View) {
            // Reads from filteredItems, so during a search the node comes from the filtered list
            // on screen.
            mOnItemClickListener.onNodeClick(view, filteredItems[d()])
        }
    }

    interface OnNodeClickListener {

        fun onNodeClick(view: View, nodeModel: StreamModel)
    }

    /**
     * This runs after the property initializers, leaving originalItems and filteredItems as one
     * shared list.
     */
    init {
        originalItems = wallpaperList
    }
}
