/*
 * Makes the shared feed list presenter load memes. loadFeeds passes the auth token, offset and
 * category straight to the feed list manager's listMemes and returns its rx Observable unchanged.
 */
package com.valnoto.movieaddict.modules.memes;

import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedListPresenter;

public class MemeFeedPresenter extends FeedListPresenter {
    public MemeFeedPresenter(MemeFeedListFragment feedListView, FeedListManager feedListManager) {
        super(feedListView, feedListManager);
    }

    @Override
    public rx.Observable<CollectionResponse<Feed>> loadFeeds(String authToken, Long offset, String category) {
        return feedListManager.listMemes(authToken, offset, category);
    }
}
