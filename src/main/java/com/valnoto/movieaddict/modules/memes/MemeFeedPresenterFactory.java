/*
 * Supplies a MemeFeedPresenter to Dagger by asking MemeListModule to build one from the
 * FeedListManager the provider currently returns. Each get call goes through createPresenter, so
 * every call builds a new presenter and nothing is cached here.
 */
package com.valnoto.movieaddict.modules.memes;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemeFeedPresenterFactory implements Factory<MemeFeedPresenter> {
    private final MemeListModule module;
    private final Provider<FeedListManager> managerProvider;

    public MemeFeedPresenterFactory(MemeListModule module, Provider<FeedListManager> managerProvider) {
        // These asserts only run when JVM assertions are enabled. Otherwise a null argument is
        // stored and surfaces later as a NullPointerException in createPresenter.
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static Factory<MemeFeedPresenter> create(MemeListModule module, Provider<FeedListManager> managerProvider) {
        return new MemeFeedPresenterFactory(module, managerProvider);
    }

    public MemeFeedPresenter createPresenter() {
        MemeFeedPresenter result = module.providePresenter(managerProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    @Override
    public MemeFeedPresenter get() {
        return this.createPresenter();
    }
}
