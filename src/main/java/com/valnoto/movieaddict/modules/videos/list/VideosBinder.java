/*
 * Builds and fills video rows. createViewHolder inflates list_item_video into a VideoViewHolder
 * that carries the enabled flag. bindViewHolder copies a Feed's title, creation date and image,
 * and fills the type slot with the feed's video type where the upcoming-release binder uses the
 * feed type.
 */
package com.valnoto.movieaddict.modules.videos.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.FeedItemBinder;

public class VideosBinder extends FeedItemBinder{

    public VideosBinder(boolean enabled){
        super(enabled);
    }
    @Override
    public VideoViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false);
        return new VideoViewHolder(v, enabled);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Feed feed) {
        // Casts to VideoViewHolder, so any other holder class throws ClassCastException.
        bindViewHolder((VideoViewHolder) holder, feed);
    }

    public void bindViewHolder(VideoViewHolder holder, Feed feed) {
        holder.setFeed(feed);
        holder.bindTitle(feed.getTitle());
        holder.bindFeedType(feed.getVideoType());
        holder.bindDate(feed.getCreatedAt());
        holder.bindImage(feed.getFeedImage());
    }

}
