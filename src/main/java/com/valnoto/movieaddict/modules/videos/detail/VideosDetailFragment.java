/*
 * Video variant of the feed detail screen. showFeed fills the shared layout with the video's
 * picture and text. A thumbnail tap hands the video id to whatever app handles a view intent for
 * its watch page.
 */
package com.valnoto.movieaddict.modules.videos.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.common.Constants;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseFeedDetailFragment;

/**
 * Detail of a video: its thumbnail opens the video.
 */
public class VideosDetailFragment extends BaseFeedDetailFragment {

    @Override
    public void showFeed() {
        // Sizes the thumbnail, then shows the video's own picture.
        bindFeedImage();
        // String.replace swaps every '?' in the template for the video id, so the template's
        // placeholder must be that character.
        ivFeedThumbnail.setImageURI(Uri.parse(Constants.thumbnailUrlTemplate.replace("?", feed.getVideoId())));
        bindTitle();
        bindDate();
        bindDescription();
    }

    @Override
    public void onThumbnailClicked(View view) {
        // Starts the view intent at once. It needs a feed already bound, since the id comes from
        // the same feed that showFeed used.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + feed.getVideoId())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
