/*
 * Fills a VideosFragment's dependencies. injectMembers rejects a null fragment, runs the base
 * injector for BaseFeedListFragment's fields, and then assigns presenter and tracker from their
 * providers, in that order.
 */
package com.valnoto.movieaddict.modules.videos.list;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosFragmentInjector implements MembersInjector<VideosFragment> {
    private final MembersInjector<BaseFeedListFragment> baseInjector;

    private final Provider<VideosPresenter> presenterProvider;

    private final Provider<ScreenTracker> trackerProvider;

    public VideosFragmentInjector(MembersInjector<BaseFeedListFragment> baseInjector, Provider<VideosPresenter> presenterProvider, Provider<ScreenTracker> trackerProvider) {
        // The asserts run only when Java assertions are enabled, so a null provider may instead
        // fail at its first use.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(VideosFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are injected before the subclass fields, following the class hierarchy.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.tracker = trackerProvider.get();
    }

    /**
     * Static factory equivalent to the constructor, taking the arguments in the same order.
     */
    public static MembersInjector<VideosFragment> create(MembersInjector<BaseFeedListFragment> baseInjector, Provider<VideosPresenter> presenterProvider, Provider<ScreenTracker> trackerProvider) {
        return new VideosFragmentInjector(baseInjector, presenterProvider, trackerProvider);
    }
}
