/*
 * Performs field injection for ReviewsListFragment, needed because Android creates fragments
 * itself, so nothing can be passed to their constructors. It writes the package-private fields
 * presenter and tracker directly, which is why it sits in the fragment's package.
 */
package com.valnoto.movieaddict.modules.reviews.list;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's presenter and tracker after the base fields.
 */
public final class ReviewsFragmentInjector implements MembersInjector<ReviewsListFragment> {
    private final MembersInjector<BaseFeedListFragment> baseInjector;

    private final Provider<ReviewsPresenter> presenterProvider;

    private final Provider<ScreenTracker> trackerProvider;

    public ReviewsFragmentInjector(MembersInjector<BaseFeedListFragment> baseInjector, Provider<ReviewsPresenter> presenterProvider, Provider<ScreenTracker> trackerProvider) {
        // Each dependency is asserted non-null only when assertions are enabled.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(ReviewsListFragment instance) {
        if (instance == null) {
            // A null fragment is rejected before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fields are filled first, and then the fields this subclass declares.
        baseInjector.injectMembers(instance);
        // The providers are queried on each injection; the provider's scope decides whether the
        // same presenter comes back.
        instance.presenter = presenterProvider.get();
        instance.tracker = trackerProvider.get();
    }

    /**
     * Static entry point that wraps the constructor.
     */
    public static MembersInjector<ReviewsListFragment> create(MembersInjector<BaseFeedListFragment> baseInjector, Provider<ReviewsPresenter> presenterProvider, Provider<ScreenTracker> trackerProvider) {
        return new ReviewsFragmentInjector(baseInjector, presenterProvider, trackerProvider);
    }
}
