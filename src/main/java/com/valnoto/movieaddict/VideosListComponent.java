/*
 * Assembles the injection graph for VideosFragment from three parts. A base feed-list injector is
 * fed by the application provider. A presenter provider is built from the VideosFragmentModule and
 * the feed list manager. A fragment injector joins them with the screen tracker. All of it is
 * built once in the constructor, so each inject call only runs the prepared injector on the given
 * fragment and hands it back.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.videos.list.VideosFragment;
import com.valnoto.movieaddict.modules.videos.list.VideosFragmentComponent;
import com.valnoto.movieaddict.modules.videos.list.VideosFragmentInjector;
import com.valnoto.movieaddict.modules.videos.list.VideosFragmentModule;
import com.valnoto.movieaddict.modules.videos.list.VideosPresenter;
import com.valnoto.movieaddict.modules.videos.list.VideosPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

final class VideosListComponent implements VideosFragmentComponent {
  final DaggerAppComponent appComponent;
  private MembersInjector<MovieAddictApplication> applicationInjector;
  private MembersInjector<BaseFeedListFragment> fragmentInjector;
  private Provider<VideosPresenter> presenterProvider;
  private MembersInjector<VideosFragment> injector;

  private final VideosFragmentModule module;

  VideosListComponent(DaggerAppComponent appComponent, VideosFragmentModule module) {
    this.appComponent = appComponent;
    // The module is checked eagerly, so a missing module fails at construction rather than on
    // first presenter creation.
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
    // The scoped wrapper caches the first VideosPresenter it creates, so fragments injected by the
    // same component share one presenter.
    this.presenterProvider =
        ScopedProvider.create(
            VideosPresenterFactory.create(
                module, appComponent.feedListManagerProvider));
    this.injector =
        VideosFragmentInjector.create(
            fragmentInjector, presenterProvider, appComponent.screenTrackerProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            MembersInjectors.noOp(), appComponent.gcmPreferencesProvider);
  }

  @Override
  public VideosFragment inject(VideosFragment fragment) {
    injector.injectMembers(fragment);
    return fragment;
  }
}
