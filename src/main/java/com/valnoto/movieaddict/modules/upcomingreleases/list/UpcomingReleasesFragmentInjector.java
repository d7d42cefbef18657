/*
 * Fills an UpcomingReleasesFragment's dependencies. Each injectMembers call first runs the base
 * injector for fields declared on BaseFeedListFragment, then sets presenter and tracker from their
 * providers. A provider that builds new objects therefore gives each call a fresh presenter.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingReleasesFragmentInjector implements MembersInjector<UpcomingReleasesFragment> {
    private final MembersInjector<BaseFeedListFragment> baseInjector;

    private final Provider<UpcomingReleasesPresenter> presenterProvider;

    private final Provider<ScreenTracker> trackerProvider;

    public UpcomingReleasesFragmentInjector(MembersInjector<BaseFeedListFragment> baseInjector, Provider<UpcomingReleasesPresenter> presenterProvider, Provider<ScreenTracker> trackerProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider
        // surfaces later, in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(UpcomingReleasesFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are injected first, so the inherited state is in place before the subclass's
        // own fields are assigned.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.tracker = trackerProvider.get();
    }

    public static MembersInjector<UpcomingReleasesFragment> create(MembersInjector<BaseFeedListFragment> baseInjector, Provider<UpcomingReleasesPresenter> presenterProvider, Provider<ScreenTracker> trackerProvider) {
        return new UpcomingReleasesFragmentInjector(baseInjector, presenterProvider, trackerProvider);
    }
}
