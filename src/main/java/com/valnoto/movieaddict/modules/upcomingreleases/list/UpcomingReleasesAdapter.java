/*
 * Feed list adapter for upcoming releases. Rows with view type -1 are created and bound by the
 * base FeedAdapter. Every other row goes through one UpcomingReleasesBinder, built with enabled
 * set to false, which inflates the release layout and fills each holder from the Feed at its
 * position.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedAdapter;

import java.util.List;

public class UpcomingReleasesAdapter extends FeedAdapter {
    private UpcomingReleasesBinder binder = new UpcomingReleasesBinder(false);
    public UpcomingReleasesAdapter(List<Feed> feeds) {
        super(feeds);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders the binder did not create, such as the base adapter's, are bound by the base
        // class instead.
        if (!(holder instanceof UpcomingReleasesBinder$ViewHolder)){
            super.onBindViewHolder(holder, position);
        }
        else{
            binder.bindViewHolder((UpcomingReleasesBinder$ViewHolder)holder, feeds.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type -1 is created by the base adapter
        return viewType == -1 ? super.onCreateViewHolder(parent, viewType) : binder.createViewHolder(parent);
    }
}
