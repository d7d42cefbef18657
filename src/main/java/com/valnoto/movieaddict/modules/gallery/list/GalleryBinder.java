/*
 * Turns a gallery Feed into a list row: createViewHolder inflates the gallery item layout into a
 * ViewHolder, and bindViewHolder copies the feed's title, type, date and image list into it. The
 * enabled flag held by FeedItemBinder is handed to every holder created, and ButterKnife fills the
 * grid view while the holder is being built.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.BlobImage;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.BaseViewHolder;
import com.valnoto.movieaddict.util.FeedItemBinder;
import com.valnoto.movieaddict.views.GalleryGridView;

import java.util.List;

public class GalleryBinder extends FeedItemBinder<GalleryBinder.ViewHolder> {
    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row gets its layout params.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_gallery, parent, false);

        return new ViewHolder(view, enabled);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, Feed feed) {
        // The feed is stored before its title, type, date and images are bound from that same
        // feed.
        holder.setFeed(feed);
        holder.bindTitle(feed.getTitle());
        holder.bindFeedType(feed.getFeedType());
        holder.bindDate(feed.getCreatedAt());
        holder.setImages(feed.getImageList());
    }

    public GalleryBinder(boolean enabled) {
        super(enabled);
    }


    public static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.gvImageGrid)
        public GalleryGridView galleryGridView;

        public ViewHolder(View itemView, boolean isEnabled) {
            super(itemView, isEnabled);
            // Runs after super so the base holder is set up before annotated views are looked up;
            // galleryGridView stays null until this call.
            ButterKnife.bind(this, itemView);
        }

        public void setImages(List<BlobImage> images) {
            this.galleryGridView.setImages(images);
        }
    }
}
