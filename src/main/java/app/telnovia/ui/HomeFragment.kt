/*
 * Lists rows of the Notes table in a RecyclerView and lets the user search, add, update and delete
 * them. loadNotes reads every row into the reused notes list, builds a fresh NodeListAdapter over
 * it and wires a popup menu for each row. It depends on root, recyclerView and progressBar, which
 * onCreateView assigns before its own first call. onStart and onResume call it again, so the list
 * is reread from the database whenever the fragment comes back into view. The search box in the
 * options menu passes its text to the current adapter's filter.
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
import app.telnovia.adapter.NodeListAdapter
import db.NotesDbHelper
import app.model.Node
import app.ui.listeners.HomeAddStreamClickListener
import app.ui.listeners.HomeStreamMenuListener

import com.google.android.material.floatingactionbutton.FloatingActionButton

class HomeFragment : Fragment() {
    lateinit var root: View
    lateinit var recyclerView: RecyclerView
    private var notes: ArrayList<Node> = ArrayList()
    lateinit var myNotesAdapter: NodeListAdapter
    lateinit var progressBar: ProgressBar

    /**
     * Suppresses the lint check that getColumnIndex can return -1; every column read below is in
     * the projection.
     */
    @SuppressLint("Range")
    fun loadNotes(context: Context) {
        val dbHelper = NotesDbHelper(context)
        val projection = arrayOf("ID",
            "Title",
            "Description",
            "Agent",
            "Type")
        // LIKE with the single pattern "%" matches any non-null Title, so the query returns every
        // row whose Title is set, ordered by ID ascending.
        val selectionArgs = arrayOf("%")

        val cursor = SQLiteQueryBuilder().run {
            tables = "Notes"
            query(dbHelper.database, projection,
                "Title like ?", selectionArgs,
                null, null,
                "ID")
        }
        // Cleared first because the list is reused across calls; without this, each onStart or
        // onResume would append duplicate rows.
        notes.clear()
        if (cursor.moveToFirst()) {
            do {
                // on below line we are adding the data from
                // cursor to our array list.
                val node =
                    Node(cursor.getInt(cursor.getColumnIndex("ID")),
                        cursor.getString(cursor.getColumnIndex("Title")),
                        cursor.getString(cursor.getColumnIndex("Description")),
                        cursor.getString(cursor.getColumnIndex("Agent")),
                        cursor.getString(cursor.getColumnIndex("Type"))
                    )
                notes.add(node)
            } while (cursor.moveToNext())
        }
        cursor.close()

        // A new adapter is built on every load, so search text typed later is applied to whichever
        // adapter is current at that moment.
        myNotesAdapter = NodeListAdapter(requireContext(), notes, progressBar)
        recyclerView.adapter = myNotesAdapter
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL)
        // With zero rows the empty-state text is shown and the progress bar hidden; otherwise the
        // text is hidden and the bar shown, and the adapter also holds the bar.
        if (notes.size == 0) {
            root.findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
            progressBar.visibility = View.GONE;
        } else {
            root.findViewById<TextView>(R.id.empty).visibility = View.GONE
            progressBar.visibility = View.VISIBLE;
        }
        myNotesAdapter.mOnItemClickListener = object : NodeListAdapter.OnNodeClickListener {
            override fun onNodeClick(view: View, obj: Node) {
                // The popup anchors to the click view's R.id.menu child.
                val popup = PopupMenu(requireContext(), view!!.findViewById(R.id.menu))
                // Item ids 0 and 1 are the Update and Delete choices that HomeStreamMenuListener
                // receives, together with this fragment and the tapped node.
                popup.menu.add(Menu.NONE, 0, 0, "Update")
                popup.menu.add(Menu.NONE, 1, 1, "Delete")
                popup.setOnMenuItemClickListener(
                    HomeStreamMenuListener(
                        this@HomeFragment,
                        obj
                    )
                )
                popup.show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        root = inflater.inflate(R.layout.fragment_home, container, false)
        recyclerView = root.findViewById(R.id.recyclerView)
        progressBar = root.findViewById(R.id.progress)
        root.findViewById<FloatingActionButton>(R.id.add)
            .setOnClickListener(HomeAddStreamClickListener(this))
        loadNotes(requireContext())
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
                // Returning false leaves the default SearchView handling in place; the text only
                // goes to the adapter's filter, not to the database query.
                myNotesAdapter.filter.filter(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        private const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        loadNotes(requireContext())
    }

    override fun onStart() {
        super.onStart()
        loadNotes(requireContext())
    }
}
