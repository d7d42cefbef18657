/*
 * Creates and fills news feed item holders. inflateViewHolder builds a NewsFeedViewHolder from the
 * news item layout using the binder's enabled flag. bindNewsFeed copies one feed's title, type,
 * image and creation date into that holder. The generic createViewHolder and bindViewHolder
 * overrides just forward to these two methods.
 */
package com.valnoto.movieaddict.modules.news;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.FeedItemBinder;

public class NewsFeedItemBinder extends FeedItemBinder {
    public NewsFeedItemBinder(boolean enabledButtons) {
        super(enabledButtons);
    }

    public NewsFeedViewHolder inflateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_news_feed, parent, false);
        return new NewsFeedViewHolder(itemView, enabled);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Feed feed) {
        // The cast throws ClassCastException if a holder of another type is passed, so only
        // holders made by this binder belong here.
        bindNewsFeed((NewsFeedViewHolder)holder, feed);
    }

    public void bindNewsFeed(NewsFeedViewHolder newsItemHolder, Feed feed) {
        newsItemHolder.setFeed(feed);
        newsItemHolder.bindTitle(feed.getTitle());
        newsItemHolder.bindFeedType(feed.getFeedType());
        newsItemHolder.bindImage(feed.getFeedImage());
        newsItemHolder.bindDate(feed.getCreatedAt());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }
}
