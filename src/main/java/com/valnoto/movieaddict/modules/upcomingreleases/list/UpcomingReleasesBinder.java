/*
 * Builds and fills upcoming-release rows. createViewHolder inflates list_item_upcoming_release
 * into a holder that carries the binder's enabled flag. bindViewHolder copies a Feed's title, feed
 * type, creation date, image and formatted release date into that holder.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.FeedItemBinder;

public class UpcomingReleasesBinder extends FeedItemBinder{
    public UpcomingReleasesBinder(boolean enabled){
        super(enabled);
    }
    @Override
    public UpcomingReleasesBinder$ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_upcoming_release, parent, false);
        return new UpcomingReleasesBinder$ViewHolder(v, enabled);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Feed feed) {
        // Casts and delegates to the typed overload, so a holder of any other class throws
        // ClassCastException.
        bindViewHolder((UpcomingReleasesBinder$ViewHolder)holder, feed);
    }

    public void bindViewHolder(UpcomingReleasesBinder$ViewHolder holder, Feed feed) {
        holder.setFeed(feed);
        holder.bindTitle(feed.getTitle());
        holder.bindFeedType(feed.getFeedType());
        holder.bindDate(feed.getCreatedAt());
        holder.bindImage(feed.getFeedImage());
        holder.setReleaseDate(feed.getFormattedReleaseDate());
    }
}
