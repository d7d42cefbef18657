/*
 * Supplies gallery pages to the FeedListPresenter base, which is given the fragment and the
 * manager; loadFeeds only passes its arguments on to the manager's listGallery.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedListPresenter;

import rx.Observable;

public class GalleryFeedList extends FeedListPresenter {

    private GalleryFragment fragment;

    public GalleryFeedList(GalleryFragment view, FeedListManager feedListManager) {
        super(view, feedListManager);
        this.fragment = view;
    }

    /**
     * cursor, pageSize and searchQuery go through unchanged, so paging and search behave however
     * listGallery handles them.
     */
    @Override
    public Observable<CollectionResponse<Feed>> loadFeeds(String cursor, Long pageSize, String searchQuery) {
        return feedListManager.listGallery(cursor, pageSize, searchQuery);
    }
}
