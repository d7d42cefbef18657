/*
 * Sets up injection for ReviewsListFragment from the app component's shared providers and a
 * ReviewsModule. initialize runs inside the constructor, after the module null check, so the base
 * fragment injector, the cached presenter provider and the fragment injector all exist before
 * inject is called. inject then sets the fragment's fields and returns the same object.
 */
package com.valnoto.movieaddict;

import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedListFragmentInjector;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsComponent;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsFragmentInjector;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsListFragment;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsModule;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsPresenter;
import com.valnoto.movieaddict.modules.reviews.list.ReviewsPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

final class ReviewsListComponent implements ReviewsComponent {
  final DaggerAppComponent appComponent;
  private MembersInjector<MovieAddictApplication> applicationInjector;
  private MembersInjector<BaseFeedListFragment> fragmentInjector;
  private Provider<ReviewsPresenter> presenterProvider;
  private MembersInjector<ReviewsListFragment> injector;

  private final ReviewsModule module;

  ReviewsListComponent(DaggerAppComponent appComponent, ReviewsModule module) {
    this.appComponent = appComponent;
    if (module == null) {
      throw new NullPointerException();
    }
    this.module = module;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Base feed-list fields take their value from the application provider. No superclass members
    // above BaseFeedListFragment are injected, hence the no-op parent.
    this.fragmentInjector =
        FeedListFragmentInjector.create(
            MembersInjectors.noOp(), appComponent.applicationProvider);
    this.presenterProvider =
        ScopedProvider.create(
            ReviewsPresenterFactory.create(
                module, appComponent.feedListManagerProvider));
    // Here the presenter provider comes before the screen tracker in the argument list, the
    // reverse of the news injector. The order must match ReviewsFragmentInjector.create.
    this.injector =
        ReviewsFragmentInjector.create(
            fragmentInjector, presenterProvider, appComponent.screenTrackerProvider);
    this.applicationInjector =
        MovieAddictApplicationInjector.create(
            MembersInjectors.noOp(), appComponent.gcmPreferencesProvider);
  }

  @Override
  public ReviewsListFragment inject(ReviewsListFragment fragment) {
    injector.injectMembers(fragment);
    return fragment;
  }
}
