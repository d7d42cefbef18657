/*
 * Turns a plain Feed into a list row: createViewHolder inflates list_item_normal_feed into a
 * NormalFeedViewHolder that carries the binder's enabled flag, and bindViewHolder stores the feed
 * and binds its title, image and date.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.FeedItemBinder;

public class NormalFeedBinder extends FeedItemBinder<NormalFeedViewHolder> {

    @Override
    public NormalFeedViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_normal_feed, parent, false);

        return new NormalFeedViewHolder(view, enabled);
    }

    @Override
    public void bindViewHolder(NormalFeedViewHolder holder, Feed feed) {
        holder.setFeed(feed);
        holder.bindTitle(feed.getTitle());
        holder.bindImage(feed.getFeedImage());
        holder.bindDate(feed.getCreatedAt());
    }

    public NormalFeedBinder(boolean enabled) {
        super(enabled);
    }
}
