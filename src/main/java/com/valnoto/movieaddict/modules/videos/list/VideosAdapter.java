/*
 * Feed list adapter for videos. Rows with view type -1 come from the base FeedAdapter; all other
 * rows come from a VideosBinder whose enabled flag is true only on the all-videos list, which is
 * the list whose fragment has no video type.
 */
package com.valnoto.movieaddict.modules.videos.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedAdapter;

import java.util.List;

public class VideosAdapter extends FeedAdapter {
    private VideosBinder binder;
    public VideosAdapter(List<Feed> feeds, boolean isAllVideos) {
        super(feeds);
        binder = new VideosBinder(isAllVideos);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other classes, such as the base adapter's, are bound by the base class.
        if (!(holder instanceof VideoViewHolder)){
            super.onBindViewHolder(holder, position);
        }
        else{
            binder.bindViewHolder((VideoViewHolder)holder, feeds.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type -1 is created by the base adapter
        return viewType == -1 ? super.onCreateViewHolder(parent, viewType) : binder.createViewHolder(parent);
    }
}
