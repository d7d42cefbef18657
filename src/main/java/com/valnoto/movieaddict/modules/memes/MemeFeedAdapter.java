/*
 * Lists meme feeds on top of the shared feed adapter. Holders for view type -1 come from the base
 * adapter, and all other types come from a MemeFeedItemBinder built with buttons disabled. On
 * bind, a NormalFeedViewHolder gets the feed at its position through that binder, and any other
 * holder goes back to the base adapter.
 */
package com.valnoto.movieaddict.modules.memes;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedAdapter;
import com.valnoto.movieaddict.modules.homefeed.list.NormalFeedViewHolder;

import java.util.List;

public class MemeFeedAdapter extends FeedAdapter {
    private MemeFeedItemBinder itemBinder = new MemeFeedItemBinder(false);

    public MemeFeedAdapter(List<Feed> feeds) {
        super(feeds);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof NormalFeedViewHolder)) {
            super.onBindViewHolder(holder, position);
        } else {
            itemBinder.bindViewHolder((NormalFeedViewHolder) holder, feeds.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type -1 is created by the base adapter itself
        return (viewType == -1) ? super.onCreateViewHolder(parent, viewType) : itemBinder.createViewHolder(parent);
    }

}
