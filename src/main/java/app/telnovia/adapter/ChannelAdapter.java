/*
 * Shows the player's channels in a RecyclerView, one row inflated from item_server per LiveModel,
 * with the channel's name as its text. LiveChannelClickListener writes selectedPosition and then
 * calls notifySelectionChanged, so every row is rebound and only the matching row gets the red
 * background and the selected state. lastPosition is recomputed on each bind from the list's size.
 */
package app.telnovia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.LiveModel;
import app.telnovia.R;
import app.telnovia.player.PlayerActivity;

/**
 * The player's row of channels (servers). The row at selectedPosition is marked; lastPosition is
 * the last row's position, where PlaylistAutoAdvance wraps around.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    public final PlayerActivity activity;
    public final ArrayList<LiveModel> channels;
    /**
     * -1 matches no row, so until a tap every row is drawn with the translucent black background.
     */
    public int selectedPosition = -1;
    /**
     * Stays -1 until the first row is bound; with five channels it becomes 4.
     */
    public int lastPosition = -1;

    public ChannelAdapter(PlayerActivity activity, ArrayList<LiveModel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        LiveModel channel = channels.get(position);
        // Read from the list at bind time, so it follows the list's size at the latest bind.
        lastPosition = channels.size() - 1;
        holder.nameView.setText(channel.getName());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setBackgroundColor(position == selectedPosition ? 0xFFD32F2F : 0x66000000);
        // A new listener is set on each bind, carrying this row's holder and its channel.
        holder.itemView.setOnClickListener(new LiveChannelClickListener(this, holder, channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /** Rebinds the rows in place, so the new selection is marked and the old one cleared. */
    public void notifySelectionChanged() {
        // Every row is rebound, not just the old and new selection, because the adapter keeps no
        // record of the previous selected index.
        for (int i = 0; i < channels.size(); i++) {
            notifyItemChanged(i);
        }
    }

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ChannelViewHolder(android.view.View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.server_name);
        }
    }
}
