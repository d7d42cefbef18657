/*
 * Fills the shared feed detail layout for an upcoming release. The base class binders handle
 * image, title and description, and this class supplies its own release date text.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseFeedDetailFragment;

/**
 * Detail of an upcoming release: image, title, release date and description.
 */
public class UpcomingReleasesDetailFragment extends BaseFeedDetailFragment {

    @Override
    public void showFeed() {
        bindFeedImage();
        bindTitle();
        // Shows the release date in place of the base date binder. The string is parsed as HTML,
        // so any markup in it is rendered as styling rather than shown as text.
        tvFeedDate.setText(Html.fromHtml(feed.getFormattedReleaseDate()));
        bindDescription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
