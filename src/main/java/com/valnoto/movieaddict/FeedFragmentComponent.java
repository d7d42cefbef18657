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

/**
 * Subcomponent that injects NewsFeedListFragment, built against the shared DaggerAppComponent
 * whose providers it reuses.
 */
final class FeedFragmentComponent implements NewsListFragmentInjector {
  final DaggerAppComponent appComponent;
  private b.a_2<MovieAddictApplication> applicationInjector;
  private MembersInjector<BaseFeedListFragment> fragmentInjector;
  private e.a.a_2<NewsFeedPresenter> presenterProvider;
  private MembersInjector<NewsFeedListFragment> injector;

  private final NewsListModule module;

  FeedFragmentComponent(DaggerAppComponent appComponent, NewsListModule module) {
    this.appComponent = appComponent;
    // A null module fails here at construction rather than later when the presenter factory first
    // runs.
    if (module == null) {
      throw new NullPointerException();
    }
    this.module = module;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Built before the fragment injector below, which takes it as its first argument; reordering
    // would pass null.
    this.fragmentInjector =
        FeedListFragmentInjector.create(b.a.b_2.a(), appComponent.applicationProvider);
    // The presenter factory is wrapped so its result is reused, and it reads module, so module
    // must be assigned before initialize runs.
    this.presenterProvider =
        b.a.d_2.a(
            NewsFeedPresenterFactory.create(
                module, appComponent.feedListManagerProvider));
    this.injector =
        NewsListFragmentMembersInjector.create(
            fragmentInjector, appComponent.screenTrackerProvider, presenterProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            b.a.b_2.a(), appComponent.gcmPreferencesProvider);
  }

  @Override
  public NewsFeedListFragment inject(NewsFeedListFragment fragment) {
    injector.injectMembers(fragment);
    return fragment;
  }
}
