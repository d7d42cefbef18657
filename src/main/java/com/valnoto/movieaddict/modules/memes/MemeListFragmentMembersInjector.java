/*
 * Fills the fields of a MemeFeedListFragment. It first sets everything BaseFeedListFragment
 * declares, through the base injector, and then sets the presenter and the tracker from their
 * providers. Each injection asks both providers again, so what a fragment receives depends on how
 * those providers behave.
 */
package com.valnoto.movieaddict.modules.memes;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemeListFragmentMembersInjector implements MembersInjector<MemeFeedListFragment> {
    private final MembersInjector<BaseFeedListFragment> baseInjector;
    private final Provider<MemeFeedPresenter> presenterProvider;
    private final Provider<ScreenTracker> appProvider;

    public MemeListFragmentMembersInjector(MembersInjector<BaseFeedListFragment> baseInjector, Provider<MemeFeedPresenter> presenterProvider, Provider<ScreenTracker> appProvider) {
        // Asserts are skipped unless assertions are enabled, so a null provider is only caught
        // when injectMembers calls it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static MembersInjector<MemeFeedListFragment> create(MembersInjector<BaseFeedListFragment> baseInjector, Provider<MemeFeedPresenter> presenterProvider, Provider<ScreenTracker> appProvider) {
        return new MemeListFragmentMembersInjector(baseInjector, presenterProvider, appProvider);
    }

    @Override
    public void injectMembers(MemeFeedListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injector runs first, so BaseFeedListFragment's fields are already set by
            // the time the presenter and tracker are assigned.
            this.baseInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            instance.tracker = this.appProvider.get();
        }
    }
}
