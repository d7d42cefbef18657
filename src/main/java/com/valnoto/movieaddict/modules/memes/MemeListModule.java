/*
 * Holds the meme list fragment so Dagger can build a MemeFeedPresenter that receives that fragment
 * as its view, together with the FeedListManager Dagger supplies.
 */
package com.valnoto.movieaddict.modules.memes;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MemeListModule {
    private MemeFeedListFragment fragment;

    public MemeListModule(MemeFeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    MemeFeedPresenter providePresenter(FeedListManager feedListManager) {
        return new MemeFeedPresenter(fragment, feedListManager);
    }
}
