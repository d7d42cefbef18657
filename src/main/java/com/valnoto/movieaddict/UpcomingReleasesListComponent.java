/*
 * Prepares injection for UpcomingReleasesFragment, combining the app component's providers with an
 * UpcomingReleasesModule. The base feed-list injector, the presenter provider and the fragment
 * injector are created once, in that order, because each later one is built from the earlier ones.
 * inject only runs the finished injector on the given fragment and returns it.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesComponent;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesFragment;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesFragmentInjector;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesModule;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesPresenter;
import com.valnoto.movieaddict.modules.upcomingreleases.list.UpcomingReleasesPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

final class UpcomingReleasesListComponent implements UpcomingReleasesComponent {
  final DaggerAppComponent appComponent;
  private MembersInjector<MovieAddictApplication> applicationInjector;
  private MembersInjector<BaseFeedListFragment> fragmentInjector;
  private Provider<UpcomingReleasesPresenter> presenterProvider;
  private MembersInjector<UpcomingReleasesFragment> injector;

  private final UpcomingReleasesModule module;

  /**
   * A null module is rejected before initialize runs, so the presenter factory is never built
   * around a null module.
   */
  UpcomingReleasesListComponent(DaggerAppComponent appComponent,
      UpcomingReleasesModule module) {
    this.appComponent = appComponent;
    if (module == null) {
      throw new NullPointerException();
    }
    this.module = module;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.fragmentInjector =
        FeedListFragmentInjector.create(
            MembersInjectors.noOp(), appComponent.applicationProvider);
    // ScopedProvider keeps one presenter per component instance, shared by every
    // UpcomingReleasesFragment injected through it. A new component yields a new presenter.
    this.presenterProvider =
        ScopedProvider.create(
            UpcomingReleasesPresenterFactory.create(
                module, appComponent.feedListManagerProvider));
    // Arguments follow UpcomingReleasesFragmentInjector.create's order: the presenter provider
    // comes before the screen tracker.
    this.injector =
        UpcomingReleasesFragmentInjector.create(
            fragmentInjector, presenterProvider, appComponent.screenTrackerProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            MembersInjectors.noOp(), appComponent.gcmPreferencesProvider);
  }

  @Override
  public UpcomingReleasesFragment inject(UpcomingReleasesFragment fragment) {
    injector.injectMembers(fragment);
    return fragment;
  }
}
