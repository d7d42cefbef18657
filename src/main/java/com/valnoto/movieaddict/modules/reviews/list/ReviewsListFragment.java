/*
 * Reviews section of the feed list, reusing the news adapter for its rows. A ReviewsModule over
 * this fragment provides presenter and tracker through the app component's subcomponent, and
 * ReviewsFragmentInjector writes those fields. The base list fragment then loads pages through
 * getPresenter and shows them in the adapter from createAdapter.
 */
package com.valnoto.movieaddict.modules.reviews.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedAdapter;
import com.valnoto.movieaddict.modules.FeedDataSource;
import com.valnoto.movieaddict.modules.news.NewsFeedAdapter;
import com.valnoto.movieaddict.util.ScreenTracker;

import java.util.ArrayList;

/**
 * The reviews section; a review row shows like a news row.
 */
public class ReviewsListFragment extends BaseFeedListFragment {

    /**
     * Written by ReviewsFragmentInjector, hence package-private.
     */
    ReviewsPresenter presenter;
    ScreenTracker tracker;

    @Override
    public FeedDataSource getPresenter() {
        return presenter;
    }

    @Override
    protected void initialize() {
        // Injection through the subcomponent created from ReviewsModule.
        MovieAddictApplication.from(getActivity())
                .getAppComponent()
                .plus(new ReviewsModule(this))
                .inject(this);
    }

    @Override
    public FeedAdapter createAdapter() {
        // Review rows use the news adapter rather than a reviews-specific one.
        return new NewsFeedAdapter(new ArrayList<Feed>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tracker must already be injected here.
        tracker.logScreen(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The same list layout as the other sections.
        View fragmentView = inflater.inflate(R.layout.fragment_feed_list, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }
}
