/*
 * Supplies UpcomingReleasesPresenter instances to injection. Each get call fetches a
 * FeedListManager from its provider and asks the module for a presenter. Nothing is cached, so
 * every call yields whatever the module builds.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingReleasesPresenterFactory implements Factory<UpcomingReleasesPresenter> {
    private final Provider<FeedListManager> managerProvider;

    private final UpcomingReleasesModule module;

    public UpcomingReleasesPresenterFactory(UpcomingReleasesModule module, Provider<FeedListManager> managerProvider) {
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    @Override
    public UpcomingReleasesPresenter get() {
        UpcomingReleasesPresenter presenter = module.providePresenter(managerProvider.get());
        // A null from the module is rejected here with a NullPointerException rather than injected
        // into the fragment.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<UpcomingReleasesPresenter> create(UpcomingReleasesModule module, Provider<FeedListManager> managerProvider) {
        return new UpcomingReleasesPresenterFactory(module, managerProvider);
    }
}
