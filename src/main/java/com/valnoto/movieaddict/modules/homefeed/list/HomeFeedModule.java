/*
 * Holds the fragment it was built for and ties each new HomeFeedList to it, creating a fresh
 * presenter on every createFeedList call.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

public class HomeFeedModule {

    private HomeFeedFragment fragment;

    public HomeFeedModule(HomeFeedFragment fragment) {
        this.fragment = fragment;
    }

    HomeFeedList createFeedList(FeedListManager manager) {
        return new HomeFeedList(this.fragment, manager);
    }
}
