/*
 * Holds one reviews list fragment and combines it with a feed list manager into a new reviews
 * presenter on each providePresenter call.
 */
package com.valnoto.movieaddict.modules.reviews.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

/**
 * Supplies the reviews presenter bound to one fragment.
 */
public class ReviewsModule {

    private ReviewsListFragment fragment;

    public ReviewsModule(ReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    ReviewsPresenter providePresenter(FeedListManager feedListManager) {
        return new ReviewsPresenter(fragment, feedListManager);
    }
}
