/*
 * Fills the fields of a NewsFeedListFragment. It first sets everything BaseFeedListFragment
 * declares, through the base injector, and then sets the tracker and the presenter from their
 * providers. Each injection asks both providers again, so what a fragment receives depends on how
 * those providers behave.
 */
package com.valnoto.movieaddict.modules.news;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.util.ScreenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragmentMembersInjector implements MembersInjector<NewsFeedListFragment> {
    private final MembersInjector<BaseFeedListFragment> baseInjector;
    private final Provider<ScreenTracker> appProvider;
    private final Provider<NewsFeedPresenter> presenterProvider;

    public NewsListFragmentMembersInjector(MembersInjector<BaseFeedListFragment> baseInjector, Provider<ScreenTracker> appProvider, Provider<NewsFeedPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * This takes the tracker provider before the presenter provider, the reverse of the meme
     * injector's order. Callers must pass the arguments in this order.
     */
    public static MembersInjector<NewsFeedListFragment> create(MembersInjector<BaseFeedListFragment> baseInjector, Provider<ScreenTracker> appProvider, Provider<NewsFeedPresenter> presenterProvider) {
        return new NewsListFragmentMembersInjector(baseInjector, appProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsFeedListFragment instance) {
        // A null fragment is rejected with a NullPointerException before any provider or the base
        // injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.baseInjector.injectMembers(instance);
            instance.tracker = this.appProvider.get();
            instance.presenter = this.presenterProvider.get();
        }
    }
}
