/*
 * Keeps the fragment it was built for and passes it, with a FeedListManager, to each new
 * UpcomingReleasesPresenter, so every presenter it makes reports to that same fragment.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

public class UpcomingReleasesModule {

    private UpcomingReleasesFragment fragment;

    public UpcomingReleasesModule(UpcomingReleasesFragment fragment) {
        this.fragment = fragment;
    }

    UpcomingReleasesPresenter providePresenter(FeedListManager feedListManager) {
        return new UpcomingReleasesPresenter(fragment, feedListManager);
    }

}
