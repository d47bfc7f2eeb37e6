/*
 * Handles the popup menu for a single Node on the home screen. Item 0 opens AddStream filled in
 * with the node's values and a button label of "Edit". Item 1 deletes the node's row by ID and
 * reloads the list. Any other item does nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.telnovia.AddStream;
import app.telnovia.ui.HomeFragment;

import db.NotesDbHelper;

import app.model.Node;

import kotlin.jvm.internal.Intrinsics;

public final class HomeStreamMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeFragment homeFragment;
    public final Node obj;

    public HomeStreamMenuListener(HomeFragment homeFragment, Node node) {
        this.homeFragment = homeFragment;
        this.obj = node;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFragment fragment = this.homeFragment;
        Node node = this.obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(node, "$obj");
        int itemId = menuItem.getItemId();
        // Menu ids are fixed numbers: 0 is edit and 1 is delete.
        if (itemId != 0) {
            if (itemId == 1) {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                NotesDbHelper helper = new NotesDbHelper(context);
                // The ID goes in as a bound argument, so the where clause matches rows whose ID
                // equals the node's ID. No rows are deleted if it is already gone.
                String[] args = {String.valueOf(node.getNodeID())};
                SQLiteDatabase database = helper.database;
                Intrinsics.checkNotNull(database);
                database.delete(helper.tableName, "ID=?", args);
                Context reloadContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(reloadContext, "requireContext()");
                // Reloads from the database so the deleted node leaves the list.
                fragment.loadNotes(reloadContext);
            }
        } else {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, AddStream.class);
            // Extras carry the node's current values under the keys ID, name, des and user.
            intent.putExtra("ID", node.getNodeID());
            intent.putExtra("name", node.getNodeName());
            intent.putExtra("des", node.getNodeDes());
            intent.putExtra("user", node.getNodeUser());
            intent.putExtra("button", "Edit");
            fragment.startActivity(intent);
        }
        // Returning false does not report the click as handled.
        return false;
    }
}
