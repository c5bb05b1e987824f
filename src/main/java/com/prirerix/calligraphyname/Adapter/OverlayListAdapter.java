/*
 * Binds a list of drawable ids to RecyclerView rows inflated from adapter_overlay. Each bind sets
 * the row's image and a click listener that reports the row's position to the given
 * ThumbnailCallback. The list is kept by reference, so the adapter reads the caller's own list.
 * Subclasses reach other callback types by wrapping them in a ThumbnailCallback.
 */
package com.prirerix.calligraphyname.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirerix.calligraphyname.R;
import com.prirerix.calligraphyname.Utils.ThumbnailCallback;

import java.util.ArrayList;

/**
 * One row per thumbnail drawable id. A tap on a row reports its position to the callback; no
 * filter is passed.
 */
public class OverlayListAdapter extends RecyclerView.Adapter<OverlayListAdapter.ViewHolder> {

    private final ArrayList<Integer> thumbnails;
    private final ThumbnailCallback thumbnailCallback;

    public OverlayListAdapter(ArrayList<Integer> thumbnails, ThumbnailCallback thumbnailCallback) {
        this.thumbnails = thumbnails;
        this.thumbnailCallback = thumbnailCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_overlay, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.thumbnail.setImageResource(thumbnails.get(position));
        // A new listener is set on every bind and replaces the one from the view's previous
        // position, so a recycled row reports the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbnailCallback.onThumbnailClick(null, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows no rows.
        return thumbnails.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        }
    }
}
