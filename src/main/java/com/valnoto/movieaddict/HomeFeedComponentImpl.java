/*
 * Child of DaggerAppComponent that injects HomeFeedFragment. It is wired the same way as the other
 * list components. A base feed-list injector takes the application provider, and a scoped
 * HomeFeedList provider comes from HomeFeedModule and the app's feed list manager. A fragment
 * injector then layers the list and the screen tracker onto the base injector.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedComponent;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedFragment;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedFragmentInjector;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedList;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedModule;
import com.valnoto.movieaddict.modules.homefeed.list.HomeFeedModuleProvideFeedListFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/** A default {@link HomeFeedComponent}. */
final class HomeFeedComponentImpl implements HomeFeedComponent {

  private final HomeFeedModule homeFeedModule;
  private MembersInjector<HomeFeedFragment>
      homeFeedFragmentMembersInjector;
  private MembersInjector<BaseFeedListFragment> baseFeedListFragmentMembersInjector;
  private MembersInjector<MovieAddictApplication>
      applicationMembersInjector;
  final DaggerAppComponent component;
  private Provider<HomeFeedList> homeFeedListProvider;

  HomeFeedComponentImpl(DaggerAppComponent component,
                        HomeFeedModule homeFeedModule) {
    this.component = component;
    // Throws NullPointerException for a null module before any provider is built.
    if (homeFeedModule == null) {
      throw new NullPointerException();
    }
    this.homeFeedModule = homeFeedModule;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {

    // Created before the home feed fragment injector, which receives it and would otherwise get
    // null.
    this.baseFeedListFragmentMembersInjector =
        FeedListFragmentInjector.create(MembersInjectors.noOp(),component.applicationProvider);


    // Scoped to this component: fragments injected by it share one HomeFeedList, while each plus
    // call on the app component starts a new one.
    this.homeFeedListProvider = ScopedProvider.create(HomeFeedModuleProvideFeedListFactory.create(
        homeFeedModule, component.feedListManagerProvider));

    this.homeFeedFragmentMembersInjector =
        HomeFeedFragmentInjector.create(baseFeedListFragmentMembersInjector,
            homeFeedListProvider,
            component.screenTrackerProvider);

    this.applicationMembersInjector = MovieAddictApplicationInjector.create(
        MembersInjectors.noOp(),
        component.gcmPreferencesProvider);
  }

  @Override
  public HomeFeedFragment inject(HomeFeedFragment homeFeedFragment) {
    // Returns the fragment it was given once its fields are filled.
    homeFeedFragmentMembersInjector.injectMembers(homeFeedFragment);
    return homeFeedFragment;
  }

}
