/*
 * Shows a mixed feed in one RecyclerView by choosing a binder for each item from its FeedType
 * ordinal. getItemViewType turns a position into that ordinal, or into -1 past the last feed.
 * onCreateViewHolder and onBindViewHolder use the same lookup, so each holder is bound by the
 * binder that created it. The footer at -1 is left to the FeedAdapter base.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.common.FeedType;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedAdapter;
import com.valnoto.movieaddict.modules.gallery.list.GalleryBinder;
import com.valnoto.movieaddict.modules.memes.MemeFeedItemBinder;
import com.valnoto.movieaddict.modules.news.NewsFeedItemBinder;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsBinder;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesBinder;
import com.valnoto.movieaddict.modules.videos.list.VideosBinder;
import com.valnoto.movieaddict.util.FeedItemBinder;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedAdapter extends FeedAdapter {

    // indexed by FeedType ordinal
    private List<FeedItemBinder> binders = new ArrayList<>();

    public HomeFeedAdapter(List<Feed> feeds) {
        super(feeds);

        // The add order must follow FeedType's declaration order: ordinal 0 gets NormalFeedBinder
        // and ordinal 4 gets the fifth binder, GalleryBinder. An ordinal of 7 or more would throw
        // IndexOutOfBoundsException, so any new FeedType needs a binder at the matching index.
        this.binders.add(new NormalFeedBinder(false));
        this.binders.add(new NewsFeedItemBinder(true));
        this.binders.add(new ReviewsBinder(true));
        this.binders.add(new MemeFeedItemBinder(true));
        this.binders.add(new GalleryBinder(true));
        this.binders.add(new VideosBinder(true));
        this.binders.add(new UpcomingReleasesBinder(true));

    }


    public <T extends FeedItemBinder> T getBinder(FeedType type) {
        return getBinderAt(type.ordinal());
    }

    public <T extends FeedItemBinder> T getBinderAt(int index) {
        // An index of -1 returns the base adapter's footer; the cast to T is unchecked, so a
        // caller expecting the wrong binder class fails with ClassCastException where it uses the
        // result.
        return (index == -1) ? (T) this.footer : (T) this.binders.get(index);
    }

    /**
     * With 10 feeds, positions 0 to 9 return their feed's ordinal and position 10 returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        // positions past the feed list are the footer (-1)
        return (position < this.feeds.size()) ? this.feeds.get(position).getFeedType().ordinal() : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < this.feeds.size()) {
            Feed feed = this.feeds.get(position);
            // The binder comes from the same feed type that produced this row's view type, so the
            // holder has the class this binder expects; the raw call skips the generic check.
            FeedItemBinder currentBinder = this.getBinder(feed.getFeedType());
            //noinspection unchecked
            currentBinder.bindViewHolder(holder, feed);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (viewType == -1) ? super.onCreateViewHolder(parent, viewType) : (this.getBinderAt(viewType).createViewHolder(parent));
    }


}
