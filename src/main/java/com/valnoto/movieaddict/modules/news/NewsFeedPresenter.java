/*
 * Makes the shared feed list presenter load news. loadFeeds hands the auth token, offset and
 * category to the feed list manager's listNewsFeeds and returns that rx Observable unchanged. The
 * constructor also keeps the fragment under its NewsFeedListFragment type.
 */
package com.valnoto.movieaddict.modules.news;

import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedListPresenter;

public class NewsFeedPresenter extends FeedListPresenter {
    private NewsFeedListFragment fragment;

    public NewsFeedPresenter(NewsFeedListFragment feedListView, FeedListManager feedListManager) {
        super(feedListView, feedListManager);
        this.fragment = feedListView;
    }

    @Override
    public rx.Observable<CollectionResponse<Feed>> loadFeeds(String authToken, Long offset, String category) {
        return feedListManager.listNewsFeeds(authToken, offset, category);
    }
}
