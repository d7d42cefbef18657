/*
 * Supplies a NewsFeedPresenter to Dagger by asking NewsListModule to build one from the
 * FeedListManager the provider currently returns. Each get call goes through createPresenter, so
 * every call builds a new presenter and nothing is cached here.
 */
package com.valnoto.movieaddict.modules.news;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedPresenterFactory implements Factory<NewsFeedPresenter> {
    private final NewsListModule module;
    private final Provider<FeedListManager> managerProvider;

    public NewsFeedPresenterFactory(NewsListModule module, Provider<FeedListManager> managerProvider) {
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static Factory<NewsFeedPresenter> create(NewsListModule module, Provider<FeedListManager> managerProvider) {
        return new NewsFeedPresenterFactory(module, managerProvider);
    }

    public NewsFeedPresenter createPresenter() {
        NewsFeedPresenter result = module.providePresenter(managerProvider.get());
        // A null from the module becomes an immediate NullPointerException here, rather than being
        // stored in the fragment's field.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    @Override
    public NewsFeedPresenter get() {
        return this.createPresenter();
    }
}
