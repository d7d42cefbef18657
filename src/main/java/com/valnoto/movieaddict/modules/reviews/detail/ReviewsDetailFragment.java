package com.valnoto.movieaddict.modules.reviews.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseFeedDetailFragment;

/**
 * Detail of a review: image, title, date, description, author and share.
 */
public class ReviewsDetailFragment extends BaseFeedDetailFragment {

    @Override
    public void showFeed() {
        bindFeedImage();
        bindTitle();
        bindDate();
        bindDescription();
        bindAuthor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
