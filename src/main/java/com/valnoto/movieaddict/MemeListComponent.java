/*
 * Child of DaggerAppComponent that injects MemeFeedListFragment. It assembles a base feed-list
 * injector from the application provider and a scoped MemeFeedPresenter provider from
 * MemeListModule and the app's feed list manager. It then builds the meme fragment injector, which
 * uses the base injector, the presenter and the screen tracker.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.memes.MemeFeedListFragment;
import com.valnoto.movieaddict.modules.memes.MemeFeedPresenter;
import com.valnoto.movieaddict.modules.memes.MemeFeedPresenterFactory;
import com.valnoto.movieaddict.modules.memes.MemeListFragmentInjector;
import com.valnoto.movieaddict.modules.memes.MemeListFragmentMembersInjector;
import com.valnoto.movieaddict.modules.memes.MemeListModule;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/** A default {@link MemeListFragmentInjector}. */
final class MemeListComponent implements MemeListFragmentInjector {

  private final MemeListModule memeListModule;
  private MembersInjector<MemeFeedListFragment>
      memeFeedListFragmentMembersInjector;
  private MembersInjector<BaseFeedListFragment> baseFeedListFragmentMembersInjector;
  private MembersInjector<MovieAddictApplication>
      applicationMembersInjector;
  private Provider<MemeFeedPresenter> memeFeedPresenterProvider;
  final DaggerAppComponent component;
  MemeListComponent(DaggerAppComponent component,
                        MemeListModule memeListModule) {
    this.component = component;
    // A null module throws NullPointerException, after the component reference has been stored.
    if (memeListModule == null) {
      throw new NullPointerException();
    }
    this.memeListModule = memeListModule;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {

    // The meme fragment injector below takes this, so it has to exist first.
    this.baseFeedListFragmentMembersInjector =
        FeedListFragmentInjector.create(MembersInjectors.noOp(),component.applicationProvider);


    // Wrapped in ScopedProvider, so every fragment this component injects gets the same presenter,
    // which draws on the app-wide feed list manager.
    this.memeFeedPresenterProvider = ScopedProvider.create(MemeFeedPresenterFactory.create(memeListModule,
        component.feedListManagerProvider));

    this.memeFeedListFragmentMembersInjector =
        MemeListFragmentMembersInjector.create(baseFeedListFragmentMembersInjector,
            memeFeedPresenterProvider,
            component.screenTrackerProvider);

    this.applicationMembersInjector = MovieAddictApplicationInjector.create(
        MembersInjectors.noOp(),
        component.gcmPreferencesProvider);
  }

  @Override
  public MemeFeedListFragment inject(MemeFeedListFragment memeFeedListFragment) {
    // Fills the fragment's fields and returns that same fragment for chaining.
    memeFeedListFragmentMembersInjector.injectMembers(memeFeedListFragment);
    return memeFeedListFragment;
  }

}
