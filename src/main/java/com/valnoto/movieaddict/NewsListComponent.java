/*
 * Wires the news list screen by building a chain of injectors and providers once per component.
 * The chain draws on the shared app component's providers plus a NewsListModule, then fills a
 * NewsFeedListFragment's fields. The constructor requires a non-null module and runs initialize
 * before any inject call can happen, so every field is set by then.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.news.NewsFeedListFragment;
import com.valnoto.movieaddict.modules.news.NewsFeedPresenter;
import com.valnoto.movieaddict.modules.news.NewsFeedPresenterFactory;
import com.valnoto.movieaddict.modules.news.NewsListFragmentInjector;
import com.valnoto.movieaddict.modules.news.NewsListFragmentMembersInjector;
import com.valnoto.movieaddict.modules.news.NewsListModule;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

final class NewsListComponent implements NewsListFragmentInjector {
  final DaggerAppComponent appComponent;
  private MembersInjector<MovieAddictApplication> applicationInjector;
  private MembersInjector<BaseFeedListFragment> fragmentInjector;
  private Provider<NewsFeedPresenter> presenterProvider;
  private MembersInjector<NewsFeedListFragment> injector;

  private final NewsListModule module;

  NewsListComponent(DaggerAppComponent appComponent, NewsListModule module) {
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
        FeedListFragmentInjector.create(MembersInjectors.noOp(), appComponent.applicationProvider);
    // Wrapping the factory in ScopedProvider makes every fragment injected by this component
    // receive the same NewsFeedPresenter, created on first use from the module and the feed list
    // manager.
    this.presenterProvider =
        ScopedProvider.create(
            NewsFeedPresenterFactory.create(
                module, appComponent.feedListManagerProvider));
    // Combines the base fragment injector with the screen tracker and presenter. It must be built
    // after fragmentInjector and presenterProvider are assigned, because create receives their
    // current values.
    this.injector =
        NewsListFragmentMembersInjector.create(
            fragmentInjector, appComponent.screenTrackerProvider, presenterProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            MembersInjectors.noOp(), appComponent.gcmPreferencesProvider);
  }

  @Override
  public NewsFeedListFragment inject(NewsFeedListFragment fragment) {
    injector.injectMembers(fragment);
    return fragment;
  }
}
