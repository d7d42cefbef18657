/*
 * Feed-list presenter for upcoming releases that differs from the base only in its data source.
 * loadFeeds asks the FeedListManager for upcoming releases, passes the search term, before-date
 * and page token through unchanged, and returns the resulting Observable.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedListPresenter;

public class UpcomingReleasesPresenter extends FeedListPresenter {
    private UpcomingReleasesFragment fragment;

    public UpcomingReleasesPresenter(UpcomingReleasesFragment fragment, FeedListManager feedListManager){
        super(fragment, feedListManager);
        this.fragment = fragment;

    }

    @Override
    public rx.Observable<CollectionResponse<Feed>> loadFeeds(String searchTerm, Long beforeDate, String pageToken){
        return feedListManager.listUpcomingReleases(searchTerm, beforeDate, pageToken);
    }

}
