/*
 * Lists news feeds on top of the shared feed adapter. Holders for view type -1 come from the base
 * adapter, and all others come from a NewsFeedItemBinder built with buttons disabled. A
 * NewsFeedViewHolder is bound through bindNewsFeed with the feed at its position, and any other
 * holder goes to the base adapter.
 */
package com.valnoto.movieaddict.modules.news;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedAdapter;

import java.util.List;

public class NewsFeedAdapter extends FeedAdapter {
    private NewsFeedItemBinder itemBinder = new NewsFeedItemBinder(false);

    public NewsFeedAdapter(List<Feed> feeds) {
        super(feeds);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof NewsFeedViewHolder)) {
            super.onBindViewHolder(holder, position);
        } else {
            itemBinder.bindNewsFeed((NewsFeedViewHolder) holder, feeds.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type -1 is created by the base adapter itself
        return (viewType == -1) ? super.onCreateViewHolder(parent, viewType) : itemBinder.inflateViewHolder(parent);
    }

}
