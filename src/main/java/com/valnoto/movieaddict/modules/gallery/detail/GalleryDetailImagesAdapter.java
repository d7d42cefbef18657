/*
 * Shows every image of one feed as a RecyclerView list and opens the image detail screen for the
 * tapped image. The adapter inflates the same item holder for each position. On each bind it hands
 * the holder the whole feed, plus the URL and aspect ratio of the image at that position. The
 * holder keeps the feed and the activity so its click handler can start DetailActivity with the
 * feed id and the holder's adapter position as the image index.
 */
package com.valnoto.movieaddict.modules.gallery.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.BlobImage;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.DetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class GalleryDetailImagesAdapter extends RecyclerView.Adapter<GalleryDetailImagesAdapter.ViewHolder> {
    private Activity activity;
    private Feed feed;

    public GalleryDetailImagesAdapter(Activity activity, Feed feed) {
        this.activity = activity;
        this.feed = feed;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
     * The viewType is ignored since every item uses the same layout.
     */
    public GalleryDetailImagesAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_gallery_detail_image, parent, false);
        return new GalleryDetailImagesAdapter.ViewHolder(itemView, activity);
    }

    public void bindItem(GalleryDetailImagesAdapter.ViewHolder holder, int position) {
        BlobImage image = feed.getImageList().get(position);
        holder.setFeed(feed);
        holder.ivFeedThumbnail.setImageURI(Uri.parse(image.getOriginalImageURL()));
        // The float cast avoids integer division, so a 1200 by 800 image gives 1.5 rather than 1.
        // A height of 0 gives an infinite or NaN ratio instead of throwing.
        holder.ivFeedThumbnail.setAspectRatio(((float)image.getImageWidth() / image.getImageHeight()));
    }

    @Override
    public int getItemCount() {
        return feed.getImageList().size();
    }

    @Override
    public void onBindViewHolder(GalleryDetailImagesAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public GalleryDetailImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Shows one image of the feed and opens the image detail screen when clicked.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivFeedThumbnail)
        public SimpleDraweeView ivFeedThumbnail;
        private Feed feed;
        private Activity activity;

        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            this.activity = activity;
            ButterKnife.bind(this, itemView);
        }

        public void setFeed(Feed feed) {
            this.feed = feed;
        }

        @OnClick(R.id.ivFeedThumbnail)
        public void goToImageDetail(View view) {
            // The feed is only set in bindItem, so a click on a holder that was never bound does
            // nothing.
            if (feed != null) {
                Intent intent = new Intent(view.getContext(), DetailActivity.class);
                intent.putExtra("detailFragmentType", "imageDetailFragment");
                intent.putExtra("feedId", feed.getId());
                intent.putExtra("imageIndex", this.getAdapterPosition());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_bottom);
            }
        }
    }
}
