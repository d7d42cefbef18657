/*
 * Holds one feed row's views and fills them from values passed into the bind methods. Missing
 * input resets the view: the type label is hidden, the date is cleared and the image URI is set to
 * null, so a recycled row keeps none of these from its previous feed. bindTitle sets whatever text
 * it is given. setFeed stores the feed that onShareClicked shares and that bindImage logs.
 */
package com.valnoto.movieaddict.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnoto.common.FeedType;
import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.BlobImage;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.DateFormatter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

import timber.log.Timber;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.ivFeedThumbnail) public SimpleDraweeView ivFeedThumbnail;
    @Bind(R.id.tvFeedTitle) public TextView tvFeedTitle;
    @Bind(R.id.tvFeedDate) public TextView tvFeedDate;
    @Bind(R.id.tvFeedType) public TextView tvFeedType;
    @Bind(R.id.bShareButton) public Button bShareButton;

    protected Feed feed;
    /**
     * Fixed at construction; when false, the type label is always hidden.
     */
    private boolean showFeedType;

    public BaseViewHolder(View v, boolean showFeedType) {
        super(v);
        this.showFeedType = showFeedType;
    }

    public void bindFeedType(FeedType feedType){
        // The type label is shown only when the holder was created with showFeedType, and hidden
        // otherwise, so a recycled holder keeps no earlier label.
        if (feedType != null && tvFeedType != null && showFeedType) {
            tvFeedType.setText(feedType.getDisplayName());
            tvFeedType.setVisibility(View.VISIBLE);
        } else if (tvFeedType != null) {
            tvFeedType.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same rules as the FeedType overload, taking its label from the video type.
     */
    public void bindFeedType(VideoType videoType){
        if (videoType != null && tvFeedType != null && showFeedType) {
            tvFeedType.setText(videoType.getDisplayName());
            tvFeedType.setVisibility(View.VISIBLE);
        } else if (tvFeedType != null) {
            tvFeedType.setVisibility(View.GONE);
        }
    }

    public void bindImage(BlobImage feedImage){
        if (feedImage != null) {
            ivFeedThumbnail.setImageURI(Uri.parse(feedImage.getOriginalImageURL()));
            // The aspect ratio is width over height, for example 1280 x 720 gives 1280 / 720 ≈
            // 1.78.
            ivFeedThumbnail.setAspectRatio((float) feedImage.getImageWidth()/ (float) feedImage.getImageHeight());
        } else {
            Timber.d("Image is null for feed : ", feed);
            // Clears the image so a recycled row does not keep the previous picture.
            ivFeedThumbnail.setImageURI((Uri) null);
        }
    }

    public void setFeed(Feed feed){
        this.feed = feed;
    }

    public void bindTitle(String title){
        if (tvFeedTitle != null) {
            tvFeedTitle.setText(title);
        }
    }

    /**
     * A null date clears the text instead of leaving an earlier row's date.
     */
    public void bindDate(Date date){
        if (date != null && tvFeedDate != null)
            tvFeedDate.setText(DateFormatter.formatDate(date.getTime(),
                    this.itemView.getContext()));
        else if (tvFeedDate != null)
            tvFeedDate.setText(null);
    }

    @OnClick(R.id.bShareButton)
    public void onShareClicked(View view){
        Timber.i("Clicked item :" + feed.getTitle());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, feed.getShareURL());
        sendIntent.setType("text/plain");
        Context context = view.getContext();
        context.startActivity(sendIntent);
    }
}
