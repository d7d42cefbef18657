/*
 * Supplies VideosPresenter instances to injection. Each get fetches a FeedListManager and has the
 * module build a new presenter for its fragment and video type, with no caching between calls.
 */
package com.valnoto.movieaddict.modules.videos.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosPresenterFactory implements Factory<VideosPresenter> {
    private final Provider<FeedListManager> managerProvider;

    private final VideosFragmentModule module;

    public VideosPresenterFactory(VideosFragmentModule module, Provider<FeedListManager> managerProvider) {
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    @Override
    public VideosPresenter get() {
        VideosPresenter presenter = module.providePresenter(managerProvider.get());
        // A null presenter from the module becomes a NullPointerException here rather than being
        // injected.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<VideosPresenter> create(VideosFragmentModule module, Provider<FeedListManager> managerProvider) {
        return new VideosPresenterFactory(module, managerProvider);
    }
}
