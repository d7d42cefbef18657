/*
 * Dependency-injection factory that builds a reviews presenter through the module, taking a feed
 * list manager from its provider on each get call. The static create method wires a module and a
 * provider into a new factory.
 */
package com.valnoto.movieaddict.modules.reviews.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a reviews presenter from the module, taking the manager from its provider on every call.
 */
public final class ReviewsPresenterFactory implements Factory<ReviewsPresenter> {
    private final ReviewsModule module;
    private final Provider<FeedListManager> managerProvider;

    public ReviewsPresenterFactory(ReviewsModule module, Provider<FeedListManager> managerProvider) {
        // These checks run only when Java assertions are enabled, so without them a null module or
        // provider shows up later, in get.
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    @Override
    public ReviewsPresenter get() {
        ReviewsPresenter presenter = module.providePresenter(managerProvider.get());
        // Holds to the rule that the module method never yields null, so a null result fails here
        // instead of reaching the injected field.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<ReviewsPresenter> create(ReviewsModule module, Provider<FeedListManager> managerProvider) {
        return new ReviewsPresenterFactory(module, managerProvider);
    }
}
