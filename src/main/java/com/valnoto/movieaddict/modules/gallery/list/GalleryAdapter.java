/*
 * Shows gallery feeds in a RecyclerView with a single GalleryBinder for item rows and leaves
 * footer rows to the FeedAdapter base. onCreateViewHolder chooses the holder kind by view type,
 * and onBindViewHolder tells rows apart by holder class.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedAdapter;

import java.util.List;

public class GalleryAdapter extends FeedAdapter {
    /**
     * Built with false, so every gallery holder this adapter creates gets a false enabled flag.
     */
    private GalleryBinder binder = new GalleryBinder(false);

    public GalleryAdapter(List<Feed> feeds) {
        super(feeds);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class, such as the footer, fall through to the base binding.
        if (holder instanceof GalleryBinder.ViewHolder) {
            GalleryBinder.ViewHolder vh = (GalleryBinder.ViewHolder) holder;
            binder.bindViewHolder(vh, this.feeds.get(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type -1 is the footer, handled by the base adapter
        return (viewType == -1) ? super.onCreateViewHolder(parent, viewType) : binder.createViewHolder(parent);
    }
}
