/*
 * Plugs the reviews listing into the shared feed list presenter. The base class drives paging and
 * display, and this subclass only decides where each page comes from.
 */
package com.valnoto.movieaddict.modules.reviews.list;

import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedListPresenter;

/**
 * Feed list presenter whose pages come from the reviews listing of the manager.
 */
public class ReviewsPresenter extends FeedListPresenter {

    public ReviewsPresenter(ReviewsListFragment fragment, FeedListManager feedListManager) {
        super(fragment, feedListManager);
    }

    /**
     * Passes the page token, last feed id and query through unchanged, so paging and search behave
     * as the manager's reviews listing defines them.
     */
    @Override
    public rx.Observable<CollectionResponse<Feed>> loadFeeds(String pageToken, Long lastFeedId, String query) {
        return feedListManager.listReviews(pageToken, lastFeedId, query);
    }
}
