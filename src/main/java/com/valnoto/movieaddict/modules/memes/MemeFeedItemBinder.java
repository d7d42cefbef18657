/*
 * Binds a meme feed item like a normal feed item, then also shows the feed's type on the holder.
 * The shared bind runs first, before the type is added.
 */
package com.valnoto.movieaddict.modules.memes;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.homefeed.list.NormalFeedBinder;
import com.valnoto.movieaddict.modules.homefeed.list.NormalFeedViewHolder;

public class MemeFeedItemBinder extends NormalFeedBinder {
    public MemeFeedItemBinder(boolean enabledButtons) {
        super(enabledButtons);
    }

    @Override
    public void bindViewHolder(NormalFeedViewHolder holder, Feed feed) {
        super.bindViewHolder(holder, feed);
        holder.bindFeedType(feed.getFeedType());
    }
}
