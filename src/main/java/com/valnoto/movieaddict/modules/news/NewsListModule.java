/*
 * Holds the news list fragment so Dagger can build a NewsFeedPresenter that receives that fragment
 * as its view, together with the FeedListManager Dagger supplies.
 */
package com.valnoto.movieaddict.modules.news;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsListModule {
    private NewsFeedListFragment fragment;

    public NewsListModule(NewsFeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    NewsFeedPresenter providePresenter(FeedListManager feedListManager) {
        return new NewsFeedPresenter(fragment, feedListManager);
    }
}
