/*
 * Shows rows of the NotesIptv table in a RecyclerView, with search, add and delete. loadItems
 * reads every row into the reused items list, attaches a fresh IptvListAdapter and gives each row
 * a one-item Delete popup. It needs root, recyclerView and progressBar, which onCreateView sets
 * before its first call. onStart and onResume call it again, so database changes show on return.
 * The add button's listener gets a DialogHolder built on the host activity. runIfAdded lets other
 * code post work to the UI thread only while this fragment is attached.
 */
package app.telnovia.ui

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteQueryBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.telnovia.R
import app.telnovia.adapter.IptvListAdapter
import db.IptvDatabaseHelper
import app.ads.DialogHolder
import app.model.Iptv
import app.ui.listeners.ActionRunnable
import app.ui.listeners.AddIptvClickListener
import app.ui.listeners.IptvMenuDeleteListener

import com.google.android.material.floatingactionbutton.FloatingActionButton

class IptvFragment : Fragment() {
    lateinit var root: View
    lateinit var recyclerView: RecyclerView
    private var items: ArrayList<Iptv> = ArrayList()
    lateinit var myNotesAdapter: IptvListAdapter
    lateinit var progressBar: ProgressBar

    @SuppressLint("Range")
    fun loadItems(context: Context) {
        val dbHelper = IptvDatabaseHelper(context)
        val projection = arrayOf("ID",
            "Title",
            "Description",
            "Agent")
        // The single "%" pattern makes "Title like ?" match every row with a non-null Title; rows
        // come back ordered by ID.
        val selectionArgs = arrayOf("%")
        val cursor = SQLiteQueryBuilder().run {
            tables = "NotesIptv"
            query(dbHelper.database, projection,
                "Title like ?", selectionArgs,
                null, null,
                "ID")
        }
        // Emptied before refilling, since the same list is handed to each new adapter and loads
        // repeat on start and resume.
        items.clear()
        if (cursor.moveToFirst()) {
            do {
                val node =
                    Iptv(cursor.getInt(cursor.getColumnIndex("ID")),
                        cursor.getString(cursor.getColumnIndex("Title")),
                        cursor.getString(cursor.getColumnIndex("Description")),
                        cursor.getString(cursor.getColumnIndex("Agent"))
                    )
                // on below line we are adding note model to our list.
                items.add(node)
            } while (cursor.moveToNext())
        }
        cursor.close()

        myNotesAdapter = IptvListAdapter(requireContext(), items, progressBar)
        recyclerView.adapter = myNotesAdapter
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL)

        // Zero rows: show the empty text and hide the progress bar; any rows: hide the text and
        // show the bar, which the adapter also receives.
        if (items.size == 0) {
            root.findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
            progressBar.visibility = View.GONE;
        } else {
            root.findViewById<TextView>(R.id.empty).visibility = View.GONE
            progressBar.visibility = View.VISIBLE;
        }

        myNotesAdapter.mOnItemClickListener = object : IptvListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, obj: Iptv) {
                // The popup anchors to the row's R.id.menu child.
                val popup = PopupMenu(requireContext(), view!!.findViewById(R.id.menu))
                // The menu has a single item, id 0; IptvMenuDeleteListener gets this fragment and
                // the tapped row to act on.
                popup.menu.add(Menu.NONE, 0, 0, "Delete")
                popup.setOnMenuItemClickListener(IptvMenuDeleteListener(this@IptvFragment, obj))
                popup.show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        root = inflater.inflate(R.layout.fragment_iptv, container, false)
        recyclerView = root.findViewById(R.id.recyclerView)
        progressBar = root.findViewById(R.id.progress)
        // Built on requireActivity, so this must run while the fragment is attached, which holds
        // inside onCreateView.
        val dialogHolder = DialogHolder(requireActivity())
        root.findViewById<FloatingActionButton>(R.id.add)
            .setOnClickListener(AddIptvClickListener(this, dialogHolder))
        loadItems(requireContext())
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        (menu.findItem(R.id.app_bar_search).actionView as SearchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                myNotesAdapter?.filter?.filter(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        private const val defaultIndex = 0
        @JvmStatic
        fun runIfAdded(fragment: IptvFragment?, action: () -> Unit) {
            if (fragment == null) return
            if (!fragment.isAdded) return
            // runOnUiThread runs the wrapped action at once when called on the UI thread and
            // otherwise posts it to the main thread's queue.
            fragment.activity?.runOnUiThread(ActionRunnable(action))
        }
    }

    override fun onResume() {
        super.onResume()
        loadItems(requireContext())
    }

    override fun onStart() {
        super.onStart()
        loadItems(requireContext())
    }

}
